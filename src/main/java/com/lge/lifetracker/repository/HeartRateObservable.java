/*
 * Exposes heart-rate records from a connection-based source as Rx streams: read fetches every
 * record up to now and emits them one by one, and delete passes each emitted connection to the
 * deleter with one record.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.HeartRateDeleter;
import com.lge.lifetracker.repository.adapter.HeartRateReader;
import com.lge.lifetracker.repository.data.HeartRateData;

import javax.inject.Inject;

import rx.Observable;

public class HeartRateObservable<CON> {

    @Inject
    HeartRateReader<CON> reader;

    @Inject
    HeartRateDeleter<CON> deleter;

    @Inject
    DataSourceObservable<CON> source;

    @Inject
    HeartRateObservable() {
        // EMPTY
    }

    public Observable<HeartRateData> read() {
        long endTime = System.currentTimeMillis();

        // take(1) uses only the first connection; a start of zero reaches back to the epoch.
        return source.connect()
                .take(1)
                .map(con -> reader.call(con, 0L, endTime))
                .concatMap(data -> Observable.from(data));
    }

    public Observable<Void> delete(HeartRateData data) {
        return source.connect()
                .map(con -> {
                    deleter.call(con, data);
                    return null;
                });
    }
}
