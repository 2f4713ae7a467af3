/*
 * Produces MovementPresenter instances: get constructs a fresh presenter each time and has the
 * members injector fill its fields before handing it out.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MovementPresenter_Factory<UNIT_CON>
    implements Factory<MovementPresenter<UNIT_CON>> {

  private final MembersInjector<MovementPresenter<UNIT_CON>> membersInjector;

  public MovementPresenter_Factory(
      MembersInjector<MovementPresenter<UNIT_CON>> membersInjector) {
    // The null check runs only with assertions enabled; otherwise a null injector would fail at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public MovementPresenter<UNIT_CON> get() {
    MovementPresenter<UNIT_CON> instance = new MovementPresenter<UNIT_CON>();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <UNIT_CON> Factory<MovementPresenter<UNIT_CON>> create(
      MembersInjector<MovementPresenter<UNIT_CON>> membersInjector) {
    return new MovementPresenter_Factory<UNIT_CON>(membersInjector);
  }
}
