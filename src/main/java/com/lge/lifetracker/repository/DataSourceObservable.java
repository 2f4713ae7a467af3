/*
 * Builds one shared, replaying connection stream. The connector's stream is created lazily for
 * each subscription on the held scheduler, and its first item must arrive within five seconds. The
 * stream is resubscribed after a RetriableException, and the latest item is cached for later
 * subscribers. connect() starts the shared subscription and returns a view observed on the same
 * scheduler and filtered by the checker. The checker and logger are field-injected after
 * construction, so connect() must not run before injection finishes.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.DataSourceConnector;
import com.lge.lifetracker.repository.adapter.DebugLogger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Scheduler;
import rx.observables.ConnectableObservable;

@Singleton
public class DataSourceObservable<CON> {

    public static class ConnectionFailureException extends Exception {
        public ConnectionFailureException(String message) {
            super(message);
        }

        public ConnectionFailureException() {
            super();
        }
    }

    public static class RetriableException extends Exception {
        public RetriableException(Throwable cause) {
            super(cause);
        }

        public RetriableException() {
        }
    }

    public static class ConnectionSchedulerHolder {
        Scheduler scheduler;

        public ConnectionSchedulerHolder(Scheduler scheduler) {
            this.scheduler = scheduler;
        }
    }

    static final long TIMEOUT_IN_MILLIS = 5000;
    @Inject
    DataSourceChecker<CON> checker;

    @Inject
    DebugLogger logger;
    private Scheduler scheduler;

    private final ConnectableObservable<CON> connectObservable;

    @Inject
    DataSourceObservable(DataSourceConnector<CON> connector, ConnectionSchedulerHolder schedulerHolder) {
        scheduler = schedulerHolder.scheduler;
        // Only the first item must arrive within the timeout; later items are not timed
        connectObservable = Observable.defer(connector::call)
                .subscribeOn(scheduler)
                .timeout(
                        () -> Observable.timer(TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS, scheduler),
                        i -> Observable.never()
                )
                .retry((count, throwable) -> {
                    // The retry count is ignored, so every RetriableException resubscribes without
                    // limit; any other error, including the timeout's TimeoutException, ends the
                    // stream.
                    return throwable instanceof RetriableException;
                })
                .doOnSubscribe(() -> logger.call(DataSourceObservable.this + "is subscribed"))
                .replay(1);
    }

    public Observable<CON> connect() {
        // Every caller goes through this connect before getting the view; replay(1) lets callers
        // who arrive later still receive the most recent item.
        connectObservable.connect();
        return connectObservable.observeOn(scheduler)
                .filter(checker);
    }
}
