/*
 * Dagger factory that hands out the ProfileUpdater from AgentModule.profileUpdater, asking the
 * module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.ProfileUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on the module and the provider of the health data provider.
 */
public final class AgentModule_ProfileUpdaterFactory implements Factory<ProfileUpdater<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * The asserts here are active only with assertions enabled; without them a null is stored
   * silently.
   */
  public AgentModule_ProfileUpdaterFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Reads the health data provider from its provider on each call and passes it to
   * module.profileUpdater; nothing is kept between calls.
   */
  @Override
  public ProfileUpdater<BPHealth> get() {  
    ProfileUpdater<BPHealth> provided = module.profileUpdater(healthDataProviderProvider.get());
    // Converts a null from the module into a NullPointerException naming the broken non-null
    // contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfileUpdater<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_ProfileUpdaterFactory(module, healthDataProviderProvider);
  }
}
