/*
 * Builds a ProfilePresenter in two steps: construction through the no-argument constructor, then
 * field injection by the held members injector. Every get therefore returns a new, fully injected
 * instance.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfilePresenter_Factory<UNIT_CON> implements Factory<ProfilePresenter<UNIT_CON>> {
  private final MembersInjector<ProfilePresenter<UNIT_CON>> membersInjector;

  public ProfilePresenter_Factory(MembersInjector<ProfilePresenter<UNIT_CON>> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfilePresenter<UNIT_CON> get() {
    ProfilePresenter<UNIT_CON> instance = new ProfilePresenter<UNIT_CON>();
    // Without this step every injected field stays null, and the first presenter call would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <UNIT_CON> Factory<ProfilePresenter<UNIT_CON>> create(MembersInjector<ProfilePresenter<UNIT_CON>> membersInjector) {
    return new ProfilePresenter_Factory<UNIT_CON>(membersInjector);
  }
}
