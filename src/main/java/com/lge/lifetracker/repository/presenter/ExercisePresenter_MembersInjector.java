/*
 * Fills the two injected fields of an ExercisePresenter from providers held since construction.
 * The providers are queried afresh on every injectMembers call, so whether instances are shared
 * depends on those providers. Injection must happen before present is called, since present reads
 * both fields.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.GoalObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisePresenter_MembersInjector<GOAL_CON, UNIT_CON, START_CON>
    implements MembersInjector<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> {
  private final Provider<GoalObservable<GOAL_CON, START_CON>>
      goalObservableProvider;

  private final Provider<MovementPresenter<UNIT_CON>>
      movementPresenterProvider;

  public ExercisePresenter_MembersInjector(
      Provider<GoalObservable<GOAL_CON, START_CON>> goalObservableProvider,
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert goalObservableProvider != null;
    this.goalObservableProvider = goalObservableProvider;
    assert movementPresenterProvider != null;
    this.movementPresenterProvider = movementPresenterProvider;
  }

  @Override
  public void injectMembers(
      ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> instance) {
    // A null target fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goalObservable = goalObservableProvider.get();
    instance.movementPresenter = movementPresenterProvider.get();
  }

  public static <GOAL_CON, UNIT_CON, START_CON> MembersInjector<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> create(
      Provider<GoalObservable<GOAL_CON, START_CON>> goalObservableProvider,
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    return new ExercisePresenter_MembersInjector<GOAL_CON, UNIT_CON, START_CON>(
        goalObservableProvider, movementPresenterProvider);
  }
}
