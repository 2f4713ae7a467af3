/*
 * Dagger factory that hands out the StressDeleter from AgentModule.stressDeleter, asking the module
 * on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.StressDeleter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the module and a provider of BPHealthDataProvider for later use in get.
 */
public final class AgentModule_StressDeleterFactory implements Factory<StressDeleter<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * Null checks use assert, so they only take effect when assertions are enabled.
   */
  public AgentModule_StressDeleterFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Each call reads the health data provider from its provider and passes it to
   * module.stressDeleter, so repeated calls go back to the module each time.
   */
  @Override
  public StressDeleter<BPHealth> get() {  
    StressDeleter<BPHealth> provided = module.stressDeleter(healthDataProviderProvider.get());
    // A null StressDeleter is rejected with a NullPointerException rather than passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static Factory<StressDeleter<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_StressDeleterFactory(module, healthDataProviderProvider);
  }
}
