/*
 * Supplies a UnitWeightUpdater<BPHealth> by taking a BPHealthDataProvider from its provider and
 * passing it to AgentModule.unitWeightUpdater. The static create method builds the factory, and
 * each get call repeats the lookup and the module call without caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitWeightUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitWeightUpdaterFactory implements Factory<UnitWeightUpdater<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_UnitWeightUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnitWeightUpdater<BPHealth> get() {  
    // A fresh data provider lookup and module call happen on every get, and a null result fails at
    // once with a NullPointerException.
    UnitWeightUpdater<BPHealth> provided = module.unitWeightUpdater(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitWeightUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_UnitWeightUpdaterFactory(module, providerProvider);
  }
}
