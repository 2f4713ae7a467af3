/*
 * Turns motion-count operations into RxJava observables that run against a connection emitted by
 * the injected data source. Each method asks source.connect() for a connection stream and maps
 * every connection to one adapter call, so no work happens until someone subscribes. read() emits
 * single records from a window of days ending today. start, stop and delete emit one null per
 * connection after their side effect. All collaborators arrive through field injection, so they
 * stay null until the members injector has filled them.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.MotionCountDeleter;
import com.lge.lifetracker.repository.adapter.MotionCountReader;
import com.lge.lifetracker.repository.adapter.MotionCountStarter;
import com.lge.lifetracker.repository.adapter.MotionCountStopper;
import com.lge.lifetracker.repository.data.MotionCountData;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

public class MotionCountObservable<CON> {

    private static final int MOTION_COUNT_LIST_DAYS = 30;

    @Inject
    MotionCountReader<CON> reader;

    @Inject
    DataSourceObservable<CON> source;

    @Inject
    MotionCountStarter<CON> motionCountStarter;

    @Inject
    MotionCountStopper<CON> motionCountStopper;

    @Inject
    MotionCountDeleter<CON> motionCountDeleter;

    @Inject
    MotionCountObservable() {
    }

    public Observable<MotionCountData> read() {
        // The dates are fixed when read() is called, not when it is subscribed, so a stored
        // observable keeps the same window after midnight.
        LocalDate endDate = LocalDate.now();
        // Subtracting one less than the day count: with 30, startDate is today minus 29 days.
        LocalDate startDate = endDate.minusDays(MOTION_COUNT_LIST_DAYS - 1);
        // concatMap turns the returned collection into one emission per record, keeping the
        // reader's order.
        return source.connect()
                .map(con -> reader.call(con, startDate, endDate))
                .concatMap(countData -> Observable.from(countData));
    }

    public Observable<Void> start(final MotionCountData.MotionType type) {
        return source.connect()
                .map(con -> {
                    motionCountStarter.call(con, type);
                    // map needs a return value, and null is the only value of type Void.
                    return null;
                });
    }

    public Observable<Void> stop(final boolean recordInDb) {
        return source.connect()
                .map(con -> {
                    motionCountStopper.call(con, recordInDb);
                    return null;
                });
    }

    public Observable<Void> delete(final MotionCountData motionCountData) {
        return source.connect()
                .map(con -> {
                    motionCountDeleter.call(con, motionCountData);
                    return null;
                });
    }
}
