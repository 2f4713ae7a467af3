/*
 * Supplies ready ExercisePresenter instances. Each get builds a new presenter with the no-argument
 * constructor and then has the members injector fill its fields, so callers never receive an
 * instance whose dependencies are unset.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExercisePresenter_Factory<GOAL_CON, UNIT_CON, START_CON>
    implements Factory<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> {

  private final MembersInjector<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> membersInjector;

  public ExercisePresenter_Factory(
      final MembersInjector<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override // javax.inject.Provider
  public ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> get() {
    ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> instance =
        new ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static <GOAL_CON, UNIT_CON, START_CON> Factory<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> create(
      MembersInjector<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>> membersInjector) {
    return new ExercisePresenter_Factory<GOAL_CON, UNIT_CON, START_CON>(membersInjector);
  }
}
