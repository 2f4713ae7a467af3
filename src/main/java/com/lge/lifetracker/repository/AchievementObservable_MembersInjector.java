/*
 * Assigns the six @Inject fields of an AchievementObservable from their providers. It holds one
 * Provider per field, each checked in the constructor. Every injectMembers call asks each provider
 * for a value, so whether instances share these dependencies depends on what the providers return.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.AchievementReader;
import com.lge.lifetracker.repository.adapter.AchievementRemainingTimeReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementObservable_MembersInjector<CON, EXERCISE_CON, GOAL_CON, START_CON> implements MembersInjector<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> {
  private final Provider<DataSourceObservable<CON>> sourceProvider;
  private final Provider<ExerciseObservable<EXERCISE_CON, START_CON>> exerciseProvider;
  private final Provider<GoalObservable<GOAL_CON, START_CON>> goalProvider;
  private final Provider<AchievementRemainingTimeReader<CON>> timeReaderProvider;
  /**
   * Named after the target field called provider, which holds an AchievementReader.
   */
  private final Provider<AchievementReader<CON>> providerProvider;
  private final Provider<StartDateObservable<START_CON>> startDateObsProvider;

  public AchievementObservable_MembersInjector(Provider<DataSourceObservable<CON>> sourceProvider, Provider<ExerciseObservable<EXERCISE_CON, START_CON>> exerciseProvider, Provider<GoalObservable<GOAL_CON, START_CON>> goalProvider, Provider<AchievementRemainingTimeReader<CON>> timeReaderProvider, Provider<AchievementReader<CON>> providerProvider, Provider<StartDateObservable<START_CON>> startDateObsProvider) {  
    // Null checks apply only when assertions are enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert exerciseProvider != null;
    this.exerciseProvider = exerciseProvider;
    assert goalProvider != null;
    this.goalProvider = goalProvider;
    assert timeReaderProvider != null;
    this.timeReaderProvider = timeReaderProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert startDateObsProvider != null;
    this.startDateObsProvider = startDateObsProvider;
  }

  @Override
  public void injectMembers(AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON> instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The order of assignment does not matter to AchievementObservable, because its methods read
    // these fields only when they are called, after injection.
    instance.source = sourceProvider.get();  
    instance.exercise = exerciseProvider.get();  
    instance.goal = goalProvider.get();  
    instance.timeReader = timeReaderProvider.get();  
    instance.provider = providerProvider.get();  
    instance.startDateObs = startDateObsProvider.get();  
  }

  /**
   * Static creator that wraps the constructor, taking arguments in the same order.
   */
  public static <CON, EXERCISE_CON, GOAL_CON, START_CON> MembersInjector<AchievementObservable<CON, EXERCISE_CON, GOAL_CON, START_CON>> create(Provider<DataSourceObservable<CON>> sourceProvider, Provider<ExerciseObservable<EXERCISE_CON, START_CON>> exerciseProvider, Provider<GoalObservable<GOAL_CON, START_CON>> goalProvider, Provider<AchievementRemainingTimeReader<CON>> timeReaderProvider, Provider<AchievementReader<CON>> providerProvider, Provider<StartDateObservable<START_CON>> startDateObsProvider) {  
    return new AchievementObservable_MembersInjector<CON, EXERCISE_CON, GOAL_CON, START_CON>(sourceProvider, exerciseProvider, goalProvider, timeReaderProvider, providerProvider, startDateObsProvider);
  }
}
