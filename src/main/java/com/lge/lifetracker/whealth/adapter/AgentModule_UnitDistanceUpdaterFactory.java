/*
 * Dagger factory that hands out the UnitDistanceUpdater from AgentModule.unitDistanceUpdater,
 * asking the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitDistanceUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the module and the provider it draws the health data provider from.
 */
public final class AgentModule_UnitDistanceUpdaterFactory implements Factory<UnitDistanceUpdater<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * The asserts only run when assertions are enabled, so a null argument is not always caught at
   * construction.
   */
  public AgentModule_UnitDistanceUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Every get reads a fresh value from the provider and passes it to module.unitDistanceUpdater;
   * this factory stores nothing.
   */
  @Override
  public UnitDistanceUpdater<BPHealth> get() {  
    UnitDistanceUpdater<BPHealth> provided = module.unitDistanceUpdater(healthDataProviderProvider.get());
    // Makes a null result from the module fail at once with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, with the same two arguments in the same order.
   */
  public static Factory<UnitDistanceUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_UnitDistanceUpdaterFactory(module, healthDataProviderProvider);
  }
}
