/*
 * Dagger factory that hands out the TrackReader from AgentModule.trackProvider, asking the module
 * on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.TrackReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Pairs the module with a provider of BPHealthDataProvider; both are fixed once it is built.
 */
public final class AgentModule_TrackProviderFactory implements Factory<TrackReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * Null checks rely on assert and apply only when assertions are enabled at run time.
   */
  public AgentModule_TrackProviderFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Obtains the health data provider on each call and forwards it to module.trackProvider; results
   * are not kept between calls.
   */
  @Override
  public TrackReader<BPHealth> get() {  
    TrackReader<BPHealth> provided = module.trackProvider(healthDataProviderProvider.get());
    // The provides method is non-null, so a null here throws a NullPointerException instead of
    // being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_TrackProviderFactory(module, healthDataProviderProvider);
  }
}
