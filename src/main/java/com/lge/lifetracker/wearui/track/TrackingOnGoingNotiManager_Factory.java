/*
 * Supplies TrackingOnGoingNotiManager instances to Dagger. Each get call takes a Context from the
 * provider and builds a new manager, so nothing is cached here; create is the static way to obtain
 * the factory.
 */
package com.lge.lifetracker.wearui.track;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingOnGoingNotiManager_Factory implements Factory<TrackingOnGoingNotiManager> {
  private final Provider<Context> contextProvider;

  public TrackingOnGoingNotiManager_Factory(Provider<Context> contextProvider) {
    // This null check runs only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingOnGoingNotiManager get() {
    return new TrackingOnGoingNotiManager(contextProvider.get());
  }

  public static Factory<TrackingOnGoingNotiManager> create(Provider<Context> contextProvider) {
    return new TrackingOnGoingNotiManager_Factory(contextProvider);
  }
}
