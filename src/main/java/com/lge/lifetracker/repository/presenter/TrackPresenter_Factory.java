/*
 * Supplies a new TrackPresenter on every get by calling the no-argument constructor and then
 * letting the held members injector fill its seven fields. Callers therefore never receive an
 * instance before injection.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrackPresenter_Factory<UNIT_CON>
  implements Factory<TrackPresenter<UNIT_CON>> {
  private final MembersInjector<TrackPresenter<UNIT_CON>> membersInjector;

  public TrackPresenter_Factory(MembersInjector<TrackPresenter<UNIT_CON>> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrackPresenter<UNIT_CON> get() {
    TrackPresenter<UNIT_CON> instance = new TrackPresenter<UNIT_CON>();
    // This must run before the return, or present would hit null collaborators.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <UNIT_CON> Factory<TrackPresenter<UNIT_CON>> create(MembersInjector<TrackPresenter<UNIT_CON>> membersInjector) {
    return new TrackPresenter_Factory<UNIT_CON>(membersInjector);
  }
}
