/*
 * Exposes stress records from a connection-based source as Rx streams: read fetches every record
 * up to now and emits them one by one, and delete passes each emitted connection to the deleter
 * with one record.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.StressDeleter;
import com.lge.lifetracker.repository.adapter.StressReader;
import com.lge.lifetracker.repository.data.StressData;

import java.util.Calendar;

import javax.inject.Inject;

import rx.Observable;

public class StressObservable<CON> {

    @Inject
    StressReader<CON> reader;

    @Inject
    StressDeleter<CON> deleter;

    @Inject
    DataSourceObservable<CON> source;

    private static final int DAY_IN_MONTH = 30;

    @Inject
    StressObservable() {
        // EMPTY
    }

    public Observable<StressData> read() {
        long endTime = Calendar.getInstance().getTimeInMillis();
        // A start of zero reaches back to the epoch, so the read window covers all records before
        // now.
        long startTime = 0;

        // take(1) uses only the first connection.
        return source.connect()
                .take(1)
                .map(con -> reader.call(con, startTime, endTime))
                .concatMap(data -> Observable.from(data));
    }

    public Observable<Void> delete(StressData data) {
        return source.connect()
                .map(con -> {
                    deleter.call(con, data);
                    return null;
                });
    }
}
