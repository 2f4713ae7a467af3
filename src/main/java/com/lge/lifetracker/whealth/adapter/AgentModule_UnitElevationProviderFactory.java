/*
 * Supplies a UnitElevationReader<BPHealth> through the Factory interface by taking a
 * BPHealthDataProvider and Resources from their providers and passing both to
 * AgentModule.unitElevationProvider. The static create method builds the factory once, and every
 * get call repeats the lookups and the module call, so nothing is cached here.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitElevationReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitElevationProviderFactory implements Factory<UnitElevationReader<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  private final Provider<Resources> resourcesProvider;

  public AgentModule_UnitElevationProviderFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnitElevationReader<BPHealth> get() {  
    // Both providers are queried on each call, so whether the same data provider and Resources
    // come back depends on how those providers are scoped.
    UnitElevationReader<BPHealth> provided = module.unitElevationProvider(providerProvider.get(), resourcesProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitElevationReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider, Provider<Resources> resourcesProvider) {  
    return new AgentModule_UnitElevationProviderFactory(module, providerProvider, resourcesProvider);
  }
}
