/*
 * Builds a pass-through RxJava transformer that prints every lifecycle event of the stream it
 * wraps, each tagged with a caller-chosen header, without changing the items or their timing.
 */
package com.lge.lifetracker.repository.util;

import rx.Observable;

/**
 * Debugging tools
 */
public class DebugUtils {

    public static <T> Observable.Transformer<T, T> log(String header) {
        // Apply through compose; the request line shows how many items downstream asked for.
        return o -> o
                .doOnNext(next       -> System.out.println(header + "\t\tnext = " + next))
                .doOnCompleted(()    -> System.out.println(header + "\t\tCOMPLETED"))
                .doOnError(error     -> System.out.println(header + "\t\tERROR = " + error))
                .doOnSubscribe(()    -> System.out.println(header + "\t\tSUBSCRIBED"))
                .doOnUnsubscribe(()  -> System.out.println(header + "\t\tUNSUBSCRIBED"))
                .doOnRequest(request -> System.out.println(header + "\t\trequest = " + request));
    }
}
