/*
 * Supplies a UnitUpdater<BPHealth> by taking a BPHealthDataProvider from its provider and passing
 * it to AgentModule.unitUpdater. The static create method builds the factory, and each get call
 * repeats the lookup and module call without caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitUpdaterFactory implements Factory<UnitUpdater<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_UnitUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnitUpdater<BPHealth> get() {  
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    UnitUpdater<BPHealth> provided = module.unitUpdater(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_UnitUpdaterFactory(module, providerProvider);
  }
}
