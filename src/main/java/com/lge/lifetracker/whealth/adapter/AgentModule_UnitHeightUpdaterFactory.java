/*
 * Supplies a UnitHeightUpdater<BPHealth> by taking a BPHealthDataProvider from its provider and
 * passing it to AgentModule.unitHeightUpdater. The static create method builds the factory, and
 * each get call repeats the lookup and the module call without caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitHeightUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitHeightUpdaterFactory implements Factory<UnitHeightUpdater<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_UnitHeightUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnitHeightUpdater<BPHealth> get() {  
    // A fresh data provider lookup and module call happen on every get, and a null result fails at
    // once with a NullPointerException.
    UnitHeightUpdater<BPHealth> provided = module.unitHeightUpdater(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitHeightUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_UnitHeightUpdaterFactory(module, providerProvider);
  }
}
