/*
 * Serves exercise records as a stream of streams. Each refresh publishes a new Observable that
 * first rereads the seven days ending today, then yields the data one week at a time back to the
 * start date. Records read so far sit in a list indexed by days back from cachedToday, so index 0
 * stands for cachedToday, and a week already held there is served from memory. Reads and deletes
 * both go through a connection taken from the data source.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.DebugLogger;
import com.lge.lifetracker.repository.adapter.ExerciseDeleter;
import com.lge.lifetracker.repository.adapter.ExerciseReader;
import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.util.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Singleton
public class ExerciseObservable<CON, START_CON> {
  private final BehaviorSubject<Observable<ExerciseData>> exerciseDataSubject =
      BehaviorSubject.create();
  /**
   * Grows through appendCache and updateCache, which also overwrites its first seven slots; both
   * are synchronized on this, as is the clear in refresh.
   */
  private List<ExerciseData> cache = new ArrayList<>();
  private LocalDate cachedToday = LocalDate.now();

  private final DataSourceObservable<CON> source;
  private final ExerciseReader<CON> reader;
  @Inject ExerciseDeleter<CON> deleter;
  @Inject StartDateObservable<START_CON> startDateObs;
  @Inject DebugLogger logger;

  /**
   * startDateObs is set here as well as injected because refresh runs readFresh, which calls
   * startDateObs.read() before member injection; the logger is only touched once the stream is
   * subscribed.
   */
  @Inject
  ExerciseObservable(DataSourceObservable<CON> source, ExerciseReader<CON> reader, StartDateObservable<START_CON> startDateObserver) {
    this.source = source;
    this.reader = reader;
    this.startDateObs = startDateObserver;
    refresh();
  }

  final Observable<ExerciseData> readOneWeek(final LocalDate endDate) {
    // For example, an endDate three days before cachedToday gives offset 3, and the week is served
    // from slots 3 to 9 if the cache holds at least ten entries.
    final int offset = Days.daysBetween(endDate, cachedToday).getDays();
    if (cache.size() >= offset + 7) {
      return Observable.from(new ArrayList<>(cache.subList(offset, offset + 7)));
    }

    // On a miss the week is read and appended, then the slots from offset onward are emitted, one
    // for each entry read, so this relies on the cache already holding every entry before offset.
    return startDateObs.read()
        .map(startDate -> {
          // The week starts six days before endDate but never before the start date.
          final LocalDate startDateOffset = endDate.minusDays(6);
          return startDateOffset.isAfter(startDate) ? startDateOffset : startDate;
        })
        .concatMap(startDate -> readInternal(startDate, endDate)
            .doOnNext(data -> appendCache(data))
            .concatMap(data -> Observable.from(new ArrayList<>(cache.subList(offset, data.size() + offset)))));
  }

  final synchronized void appendCache(final List<ExerciseData> data) {
    Collections.sort(data, (left, right) -> left.compareTo(right));
    cache.addAll(data);
  }

  private synchronized void updateCache(final LocalDate today, final List<ExerciseData> freshData) {
    // fresh data covers today and the six days before it
    Collections.sort(freshData, (left, right) -> left.compareTo(right));

    final int shift = Days.daysBetween(cachedToday, today).getDays();
    if (shift >= 7) {
      cache.clear();
    } else if (shift > 0) {
      // Older entries move back by the days passed since cachedToday.
      cache.addAll(0, freshData.subList(0, shift));
    }
    if (cache.isEmpty()) {
      cache.addAll(freshData);
    } else {
      // Both lists must hold at least seven entries here; only the week ending today is replaced,
      // and older cached weeks keep their entries, moved back by the days since cachedToday.
      cache.set(0, freshData.get(0));
      cache.set(1, freshData.get(1));
      cache.set(2, freshData.get(2));
      cache.set(3, freshData.get(3));
      cache.set(4, freshData.get(4));
      cache.set(5, freshData.get(5));
      cache.set(6, freshData.get(6));
    }
    cachedToday = today;
  }

  private Observable<List<ExerciseData>> readInternal(LocalDate startDate, LocalDate endDate) {
    return source.connect()
        .map(con -> {
          logger.call("readInternal data from " + startDate + " to " + endDate);
          return reader.call(con, startDate, endDate);
        });
  }

  private Observable<LocalDate> updateCacheAsync() {
    // defer takes the date at subscription time, not when the stream is built.
    return Observable.defer(() -> Observable.just(LocalDate.now()))
        .flatMap(today -> readInternal(today.minusDays(6), today)
            .doOnNext(freshData -> updateCache(today, freshData))
            .map(o -> today));
  }

  Observable<ExerciseData> readFresh() {
    // take(1) uses only the first start date; weeks end on today, today minus 7 and so on while
    // not before the start date, and concatMap keeps them in order so the cache fills front to
    // back.
    return startDateObs.read().take(1)
        .flatMap(startDate -> updateCacheAsync()
            .flatMap(today -> RxUtils.iterate(today, day -> day.minusDays(7))
                .takeWhile(date -> date.isAfter(startDate) || date.isEqual(startDate))
                .concatMap(d -> readOneWeek(d))
            ));
  }

  public Observable<Observable<ExerciseData>> read() {
    return exerciseDataSubject.asObservable();
  }

  public void refresh() {
    // build new cache
    synchronized (this) {
      // Cleared under the lock so no append interleaves, and the date is reset so offsets count
      // from now.
      cache.clear();
      cachedToday = LocalDate.now();
    }

    exerciseDataSubject.onNext(readFresh());
  }

  public Observable<Void> delete(ExerciseData exerciseData) {
    return source.connect()
        .map(con -> {
          deleter.call(con, exerciseData);
          // The Void stream carries null only to signal that the delete ran.
          return null;
        });
  }

  public void refreshFirst() {
    // Unlike refresh, this keeps the current cache and date, so weeks already cached are served
    // from memory.
    exerciseDataSubject.onNext(readFresh());
  }
}
