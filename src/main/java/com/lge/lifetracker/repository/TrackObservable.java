/*
 * Serves track records from a start date through today as a re-queryable stream. read pairs a
 * trigger subject with the start-date stream, so a new start date or a refreshFirst call yields a
 * fresh inner observable that takes one connection, reads that range and flattens it into single
 * records.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.TrackDeleter;
import com.lge.lifetracker.repository.adapter.TrackReader;
import com.lge.lifetracker.repository.data.TrackData;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class TrackObservable<CON, START_CON> {
    @Inject
    TrackReader<CON> provider;
    @Inject
    TrackDeleter<CON> deleter;
    @Inject
    DataSourceObservable<CON> source;
    @Inject
    StartDateObservable<START_CON> startDateObs;

    Subject<Object, Object> subject;

    @Inject
    TrackObservable() {
        // The seed lets combineLatest emit once the first start date arrives, without waiting for
        // a refresh.
        subject = BehaviorSubject.create(new Object());
    }

    public Observable<Observable<TrackData>> read() {
        return Observable.combineLatest(
                subject.asObservable(),
                startDateObs.read(),
                (aVoid, startDate) -> source.connect()
                        .take(1)
                        .map(con -> provider.call(con, startDate, LocalDate.now()))
                        .concatMap(data -> Observable.from(data)));
    }

    public Observable<Void> delete(TrackData data) {
        return source.connect()
                .map(con -> {
                    deleter.call(con, data);
                    return null;
                });
    }

    public void refreshFirst() {
        // Re-fires combineLatest with the latest start date.
        subject.onNext(null);
    }
}
