/*
 * Streams activity data. Whenever the refresh trigger or the start date emits, read() yields a new
 * inner stream that connects to the data source and emits each ActivityData read for the start
 * date through today. refreshFirst pushes the trigger.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.ActivityReader;
import com.lge.lifetracker.repository.data.ActivityData;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class ActivityObservable<CON, START_CON> {
  @Inject DataSourceObservable<CON> source;
  @Inject ActivityReader<CON> reader;
  @Inject StartDateObservable<START_CON> startDateObs;
  /**
   * Seeded so that read() emits once the start date arrives, with no refresh needed.
   */
  Subject<Object, Object> subject = BehaviorSubject.create(new Object());

  @Inject ActivityObservable() {
  }

  public Observable<Observable<ActivityData>> read() {
    // concatMap flattens each collection the reader returns into single items, keeping their
    // order.
    return Observable.combineLatest(subject.asObservable(), startDateObs.read(),
        (aVoid, startDate) -> source.connect()
            .map(con -> reader.call(con, startDate, LocalDate.now()))
            .concatMap(i -> Observable.from(i))
    );
  }

  // re-emits on the subject so that read() queries the data source again
  public void refreshFirst() {
    subject.onNext(null);
  }

}
