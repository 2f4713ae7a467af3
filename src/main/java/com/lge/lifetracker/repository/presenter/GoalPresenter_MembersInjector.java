/*
 * Sets the movement presenter field of a GoalPresenter from a provider held since construction.
 * present dereferences that field, so injection has to come first.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalPresenter_MembersInjector<UNIT_CON>
    implements MembersInjector<GoalPresenter<UNIT_CON>> {
  private final Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider;

  public GoalPresenter_MembersInjector(
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    assert movementPresenterProvider != null;
    this.movementPresenterProvider = movementPresenterProvider;
  }

  @Override
  public void injectMembers(GoalPresenter<UNIT_CON> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each target gets whatever that provider returns
    // at that moment.
    instance.movementPresenter = movementPresenterProvider.get();
  }

  public static <UNIT_CON> MembersInjector<GoalPresenter<UNIT_CON>> create(
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    return new GoalPresenter_MembersInjector<UNIT_CON>(movementPresenterProvider);
  }
}
