/*
 * Creates GoalPresenter instances by constructing a new one per get call and injecting its
 * movement presenter before returning it.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoalPresenter_Factory<UNIT_CON>
    implements Factory<GoalPresenter<UNIT_CON>> {

  private final MembersInjector<GoalPresenter<UNIT_CON>> membersInjector;

  public GoalPresenter_Factory(
      MembersInjector<GoalPresenter<UNIT_CON>> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public GoalPresenter<UNIT_CON> get() {
    GoalPresenter<UNIT_CON> instance = new GoalPresenter<UNIT_CON>();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the given members injector in a new factory; the injector must be non-null, which is
   * checked only when assertions are enabled.
   */
  public static <UNIT_CON> Factory<GoalPresenter<UNIT_CON>> create(
      MembersInjector<GoalPresenter<UNIT_CON>> membersInjector) {
    return new GoalPresenter_Factory<UNIT_CON>(membersInjector);
  }
}
