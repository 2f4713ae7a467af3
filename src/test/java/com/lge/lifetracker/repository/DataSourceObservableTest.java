/*
 * Tests DataSourceObservable on a TestScheduler, so connection work and timeouts run only when the
 * test triggers or advances that scheduler. source() wraps a connect function that counts its
 * attempts in calls. Comparing calls with the expected number shows how many connections a
 * scenario opened. The tests cover one connection shared by subscribers, filtering through
 * checker, retrying only after a RetriableException, and the five-second limit on the first item.
 */
package com.lge.lifetracker.repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func1;
import rx.observers.TestSubscriber;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;

/** Connect, filter, timeout and retry of the one shared connection (Robolectric: rx reads android.os.Build). */
@RunWith(RobolectricTestRunner.class)
public class DataSourceObservableTest {

    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Shared by every source built in a test; it counts connection attempts from 1.
     */
    private final AtomicInteger calls = new AtomicInteger();

    /** A source whose n-th connection attempt (from 1) gives attempt.call(n). */
    private DataSourceObservable<String> source(Func1<Integer, Observable<String>> attempt) {
        DataSourceObservable<String> source = new DataSourceObservable<>(
                () -> attempt.call(calls.incrementAndGet()),
                new DataSourceObservable.ConnectionSchedulerHolder(scheduler));
        // Items starting with "bad" fail the checker, so only the others reach subscribers. The
        // logger discards its messages.
        source.checker = s -> !s.startsWith("bad");
        source.logger = s -> { };
        return source;
    }

    @Test
    public void connectionIsSharedReplaysTheLatestAndPassesOnlyCheckedItems() {
        // never() keeps the connection open after the three items. Because the stream never
        // completes, the second connect can join it.
        DataSourceObservable<String> source = source(n -> Observable.just("bad", "ok1", "ok2").concatWith(Observable.never()));
        TestSubscriber<String> first = new TestSubscriber<>();
        source.connect().subscribe(first);
        scheduler.triggerActions();
        TestSubscriber<String> later = new TestSubscriber<>();
        source.connect().subscribe(later);
        scheduler.triggerActions();

        first.assertValues("ok1", "ok2");
        // The later subscriber receives only the latest item, ok2, replayed. calls stays 1 because
        // it joined the existing connection.
        later.assertValues("ok2");
        assertEquals(1, calls.get());
    }

    @Test
    public void retriesOnlyARetriableFailure() {
        // Attempt 1 fails with a retriable error and attempt 2 succeeds, so one retry yields ok
        // and calls reaches 2.
        DataSourceObservable<String> retried = source(n -> n == 1
                ? Observable.<String>error(new DataSourceObservable.RetriableException())
                : Observable.just("ok"));
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        retried.connect().subscribe(subscriber);
        scheduler.triggerActions();
        subscriber.assertValue("ok");
        assertEquals(2, calls.get());

        // Reset because the second source counts into the same field.
        calls.set(0);
        DataSourceObservable<String> failed = source(n -> Observable.error(new DataSourceObservable.ConnectionFailureException()));
        TestSubscriber<String> failing = new TestSubscriber<>();
        failed.connect().subscribe(failing);
        scheduler.triggerActions();
        failing.assertError(DataSourceObservable.ConnectionFailureException.class);
        // A ConnectionFailureException ends the stream at once with no retry, so calls stays 1.
        assertEquals(1, calls.get());
    }

    @Test
    public void onlyTheFirstItemMustComeWithinFiveSecondsAndTheNextConnectTriesAgain() {
        DataSourceObservable<String> source = source(n -> n == 1
                ? Observable.<String>never()
                : Observable.just("ok").concatWith(Observable.just("later").delay(20, TimeUnit.SECONDS, scheduler))
                        .concatWith(Observable.never()));
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        source.connect().subscribe(subscriber);
        // At 4999 ms nothing has ended. The next millisecond reaches 5000 ms and the timeout
        // fires.
        scheduler.advanceTimeBy(4999, TimeUnit.MILLISECONDS);
        subscriber.assertNoTerminalEvent();
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        subscriber.assertError(TimeoutException.class);

        // The next connect connects anew; once the first item came, later items are not timed.
        TestSubscriber<String> again = new TestSubscriber<>();
        source.connect().subscribe(again);
        // Within these 30 s, later arrives at 20 s, well past 5 s. No timeout error follows
        // because the first item, ok, came at once.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS);
        again.assertNoTerminalEvent();
        again.assertValues("ok", "later");
        assertEquals(2, calls.get());
    }
}
