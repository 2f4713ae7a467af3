/*
 * Serves the daily goals from the start date through today as a re-queryable stream, newest day
 * first, and writes a new goal through the data source. read pairs a trigger subject with the
 * start-date stream, so a new start date or an update yields a fresh inner observable that takes
 * one connection, reads that range and flattens it into single goals.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.GoalReader;
import com.lge.lifetracker.repository.adapter.GoalUpdater;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.MovementData;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class GoalObservable<CON, START_CON> {
    @Inject
    GoalReader<CON> reader;
    @Inject
    GoalUpdater<CON> updater;
    @Inject
    StartDateObservable<START_CON> startDateObs;
    @Inject
    DataSourceObservable<CON> source;

    /**
     * Seeded so that read() emits once the start date arrives, with no update needed.
     */
    Subject<Object, Object> subject = BehaviorSubject.create(new Object());

    @Inject
    GoalObservable() {
    }

    public Observable<Observable<GoalData>> read() {
        return Observable.combineLatest(
                subject.asObservable(),
                startDateObs.read(),
                (aVoid, startDate) -> source.connect()
                        .take(1)
                        .map(con -> reader.call(con, startDate, LocalDate.now()))
                        .concatMap(data -> Observable.from(data)));
    }

    public Observable<Observable<MovementData.Type>> readType() {
        return read().map(goals -> goals.map(GoalData::type));
    }

    public Observable<Void> update(GoalData goalData) {
        return source.connect()
                .map(con -> {
                    updater.call(con, goalData);
                    // Re-fires read() so that its subscribers get the written goal.
                    subject.onNext(null);
                    return null;
                });
    }
}
