/*
 * Publishes achievement data as a stream of streams. A refresh trigger and the start date decide
 * when a new query is built, and each query reads achievements from the data source for the start
 * date through today. Each achievement is paired with the matching exercise and goal items and
 * rebuilt with them. refreshFirst pushes the trigger, and readRemainingTime is a separate read per
 * connection.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.AchievementReader;
import com.lge.lifetracker.repository.adapter.AchievementRemainingTimeReader;
import com.lge.lifetracker.repository.data.AchievementData;
import com.lge.lifetracker.repository.data.TrackData;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Duration;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON> {
  @Inject DataSourceObservable<CON> source;
  @Inject AchievementReader<CON> provider;
  @Inject AchievementRemainingTimeReader<CON> timeReader;
  @Inject ExerciseObservable<EXERCISE_CON, START_CON> exercise;
  @Inject StartDateObservable<START_CON> startDateObs;
  @Inject GoalObservable<GOAL_CON, START_CON> goal;
  /**
   * Seeded with an initial value so combineLatest in read() emits as soon as the start date
   * arrives, without waiting for refreshFirst.
   */
  Subject<Object, Object> subject = BehaviorSubject.create(new Object());
  private final Scheduler scheduler;

  @Inject public AchievementObservable(DataSourceObservable.ConnectionSchedulerHolder schedulerHolder) {
    scheduler = schedulerHolder.scheduler;
  }

  public Observable<Observable<AchievementData>> read() {
    Observable<Observable<AchievementData>> ach =
        Observable.combineLatest(subject.asObservable(), startDateObs.read(),
            (aVoid, startDate) -> source.connect()
                .map(con -> provider.call(con, startDate, LocalDate.now()))
                .concatMap(i -> Observable.from(i))
        );
    // zip pairs items by position, so the nth achievement gets the nth exercise and goal. The
    // debounce on the connection scheduler drops any combined emission that is followed by another
    // within 30 ms. When several sources change together, only the last inner stream reaches
    // subscribers.
    return Observable.combineLatest(ach, exercise.read(), goal.read(),
        (achievementObs, exerciseObs, goalObs) -> Observable.zip(achievementObs, exerciseObs,
            goalObs, (achievement, exercise1, goal1) -> achievement.cloneBuilder()
                .exercise(exercise1)
                .goal(goal1)
                .build())
    ).debounce(30, TimeUnit.MILLISECONDS, scheduler);
  }

  // re-emits on the subject so that read() queries the data source again
  public void refreshFirst() {
    subject.onNext(null);
  }

  /**
   * Emits one Duration for each connection the data source supplies.
   */
  public Observable<Duration> readRemainingTime(TrackData.ExerciseType exerciseType) {
    return source.connect()
        .map(con -> timeReader.call(con, exerciseType));
  }
}
