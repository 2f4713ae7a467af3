/*
 * Dagger factory that hands out the StressReader from AgentModule.StressReader, asking the module
 * on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.StressReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores the module and the health data provider's provider, and does no work until get.
 */
public final class AgentModule_StressReaderFactory implements Factory<StressReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * Assertions here are checked only with assertions enabled; otherwise a null module is stored
   * and breaks at get.
   */
  public AgentModule_StressReaderFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Fetches the health data provider, then calls module.StressReader with it; nothing is cached,
   * so every get reaches the module again.
   */
  @Override
  public StressReader<BPHealth> get() {  
    StressReader<BPHealth> provided = module.StressReader(healthDataProviderProvider.get());
    // Throws a NullPointerException if the module returns null, so no consumer has to handle it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method that forwards both arguments to the constructor.
   */
  public static Factory<StressReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_StressReaderFactory(module, healthDataProviderProvider);
  }
}
