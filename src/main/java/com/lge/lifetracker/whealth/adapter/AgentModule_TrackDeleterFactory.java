/*
 * Dagger factory that hands out the TrackDeleter from AgentModule.trackDeleter, asking the module
 * on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.TrackDeleter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the module and one provider; no TrackDeleter is made until get runs.
 */
public final class AgentModule_TrackDeleterFactory implements Factory<TrackDeleter<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * The asserts are no-ops unless assertions are enabled, so they cannot be relied on to reject
   * null at run time.
   */
  public AgentModule_TrackDeleterFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Takes a BPHealthDataProvider from its provider and passes it to module.trackDeleter on every
   * call.
   */
  @Override
  public TrackDeleter<BPHealth> get() {  
    TrackDeleter<BPHealth> provided = module.trackDeleter(healthDataProviderProvider.get());
    // Fails fast with a NullPointerException when the module returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, with the same two arguments in the same order.
   */
  public static Factory<TrackDeleter<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_TrackDeleterFactory(module, healthDataProviderProvider);
  }
}
