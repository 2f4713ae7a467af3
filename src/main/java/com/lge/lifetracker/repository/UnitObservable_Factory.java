/*
 * Builds a UnitObservable by calling its constructor with a data source from the provider, then
 * injecting its fields. That order works because the constructor only sets up lazy pipelines that
 * read the fields later.
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitObservable_Factory<CON> implements Factory<UnitObservable<CON>> {
  private final MembersInjector<UnitObservable<CON>> membersInjector;

  private final Provider<DataSourceObservable<CON>> sourceProvider;

  public UnitObservable_Factory(
      MembersInjector<UnitObservable<CON>> membersInjector,
      Provider<DataSourceObservable<CON>> sourceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UnitObservable<CON> get() {
    // If the asserts were disabled and this provider is null, construction fails here with a
    // NullPointerException.
    UnitObservable<CON> instance = new UnitObservable<CON>(sourceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <CON> Factory<UnitObservable<CON>> create(
      MembersInjector<UnitObservable<CON>> membersInjector,
      Provider<DataSourceObservable<CON>> sourceProvider) {
    return new UnitObservable_Factory<CON>(membersInjector, sourceProvider);
  }
}
