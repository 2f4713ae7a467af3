/*
 * Dagger factory that builds a HeartRateDeleter by passing the BPHealthDataProvider from its
 * provider to AgentModule.heartRateDeleter on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.HeartRateDeleter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_HeartRateDeleterFactory implements Factory<HeartRateDeleter<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_HeartRateDeleterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    // The data provider is resolved lazily, once per get, not when the factory is built.
    this.providerProvider = providerProvider;
  }

  @Override
  public HeartRateDeleter<BPHealth> get() {  
    // Each get calls the module again; whether the same deleter comes back depends on the module.
    HeartRateDeleter<BPHealth> provided = module.heartRateDeleter(providerProvider.get());
    // A null deleter is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HeartRateDeleter<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_HeartRateDeleterFactory(module, providerProvider);
  }
}
