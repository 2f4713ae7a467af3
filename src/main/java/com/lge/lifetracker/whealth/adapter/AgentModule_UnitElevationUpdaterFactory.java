/*
 * Supplies a UnitElevationUpdater<BPHealth> by taking a BPHealthDataProvider from its provider and
 * passing it to AgentModule.unitElevationUpdater. The static create method builds the factory, and
 * every get call repeats the lookup and the module call without caching the result.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitElevationUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitElevationUpdaterFactory implements Factory<UnitElevationUpdater<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_UnitElevationUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    // These checks run only when Java assertions are enabled; without them a null is stored and
    // only fails later inside get.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnitElevationUpdater<BPHealth> get() {  
    UnitElevationUpdater<BPHealth> provided = module.unitElevationUpdater(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitElevationUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_UnitElevationUpdaterFactory(module, providerProvider);
  }
}
