/*
 * Dagger factory that hands out the UnitDistanceReader from AgentModule.unitDistanceProvider,
 * asking the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitDistanceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Joins a health data provider source and an Android Resources source with the module.
 */
public final class AgentModule_UnitDistanceProviderFactory implements Factory<UnitDistanceReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;
  private final Provider<Resources> resourcesProvider;

  /**
   * Each null check is an assert that runs only with assertions enabled; with them off, a null is
   * stored and fails in get.
   */
  public AgentModule_UnitDistanceProviderFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves the health data provider before Resources, in argument order, then calls
   * module.unitDistanceProvider with both.
   */
  @Override
  public UnitDistanceReader<BPHealth> get() {  
    UnitDistanceReader<BPHealth> provided = module.unitDistanceProvider(healthDataProviderProvider.get(), resourcesProvider.get());
    // A null UnitDistanceReader from the module is rejected here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor that takes the same three arguments.
   */
  public static Factory<UnitDistanceReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider, Provider<Resources> resourcesProvider) {  
    return new AgentModule_UnitDistanceProviderFactory(module, healthDataProviderProvider, resourcesProvider);
  }
}
