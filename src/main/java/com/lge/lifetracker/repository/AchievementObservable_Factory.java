/*
 * Dagger factory that builds an AchievementObservable in two steps. It first injects the scheduler
 * holder through the constructor, then fills the remaining dependencies as fields through a
 * MembersInjector.
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementObservable_Factory<CON, EXERCISE_CON, GOAL_CON, START_CON> implements Factory<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> {
  private final MembersInjector<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> membersInjector;
  private final Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider;

  public AchievementObservable_Factory(MembersInjector<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> membersInjector, Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerHolderProvider != null;
    this.schedulerHolderProvider = schedulerHolderProvider;
  }

  @Override
  public AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON> get() {
    // Fields are injected only after the constructor returns, so the constructor can use the
    // scheduler holder but none of the @Inject fields.
    AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON> instance =
        new AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>(schedulerHolderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that returns the same factory as the constructor, typed as Factory.
   */
  public static <CON, EXERCISE_CON, GOAL_CON, START_CON> Factory<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> create(MembersInjector<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> membersInjector, Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider) {  
    return new AchievementObservable_Factory<CON, EXERCISE_CON, GOAL_CON, START_CON>(membersInjector, schedulerHolderProvider);
  }
}
