/*
 * Emits timed percentages that climb from 0 to a final 100 over a given number of seconds.
 */
package com.lge.lifetracker.repository.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class ProgressUtils {


    public static Observable<Integer> linearProgress(int seconds, int intervalMillis) {
        return linearProgress(seconds, intervalMillis, Schedulers.computation());
    }


    /**
     * Tick n maps to n*intervalMillis*100/(seconds*1000) with integer division; for 2 s at 500 ms
     * this gives 0, 25, 50, 75, then 100 ends takeWhile and the appended 100 completes the stream.
     */
    public static Observable<Integer> linearProgress(int seconds, int intervalMillis, Scheduler scheduler) {
        return Observable
                .interval(intervalMillis, TimeUnit.MILLISECONDS, scheduler)
                .map(Long::intValue)
                .map(n -> (n * intervalMillis * 100) / (seconds * 1000))
                .takeWhile(n -> n < 100)
                .concatWith(Observable.just(100));
    }
}
