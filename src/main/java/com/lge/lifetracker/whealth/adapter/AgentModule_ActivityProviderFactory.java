/*
 * Dagger factory that builds an ActivityReader by passing the BPHealthDataProvider from its
 * provider to AgentModule.activityProvider on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.ActivityReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_ActivityProviderFactory implements Factory<ActivityReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_ActivityProviderFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    // Kept as a Provider so the data provider is fetched at get time rather than at construction.
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivityReader<BPHealth> get() {  
    // A new call to the module happens on every get; any reuse depends on the module or the
    // provider.
    ActivityReader<BPHealth> provided = module.activityProvider(providerProvider.get());
    // A null reader is refused with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_ActivityProviderFactory(module, providerProvider);
  }
}
