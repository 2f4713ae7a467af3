/*
 * Builds endless RxJava streams by repeated function application.
 */
package com.lge.lifetracker.repository.util;

import rx.Observable;
import rx.functions.Func1;

/**
 * RxJava utils
 */
public class RxUtils {

    public static <T> Observable<T> iterate(T init, Func1<T, T> f) {
        // Emits init, f(init), f(f(init)) and so on without end, so callers must bound it, for
        // example with take.
        return Observable
                .just(init)
                .repeat()
                .scan((x, z) -> f.call(x));
    }

}
