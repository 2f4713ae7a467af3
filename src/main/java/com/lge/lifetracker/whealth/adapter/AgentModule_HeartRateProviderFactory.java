/*
 * Dagger factory that hands out the HeartRateReader from AgentModule.heartRateProvider, asking the
 * module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.HeartRateReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on a BPHealthDataProvider provider instead of a context, so building a HeartRateReader
 * first needs a data provider from that provider.
 */
public final class AgentModule_HeartRateProviderFactory implements Factory<HeartRateReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * Both arguments must be non-null; the asserts check this only when assertions are enabled.
   */
  public AgentModule_HeartRateProviderFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  @Override
  public HeartRateReader<BPHealth> get() {  
    // Each get first asks healthDataProviderProvider for a data provider, then passes it to
    // module.heartRateProvider, so any caching of either object must happen in those providers.
    HeartRateReader<BPHealth> provided = module.heartRateProvider(healthDataProviderProvider.get());
    // A null reader from the module is turned into an exception here, so readers handed out are
    // never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HeartRateReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    // Same as calling the constructor; it is the static way to build this factory from a module
    // and a data provider source.
    return new AgentModule_HeartRateProviderFactory(module, healthDataProviderProvider);
  }
}
