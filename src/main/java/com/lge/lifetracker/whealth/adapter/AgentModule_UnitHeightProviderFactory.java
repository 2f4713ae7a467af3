/*
 * Supplies a UnitHeightReader<BPHealth> through the Factory interface by taking a
 * BPHealthDataProvider and Resources from their providers and passing both to
 * AgentModule.unitHeightProvider. The static create method builds the factory once, and each get
 * call repeats the lookups and the module call, so no reader is cached here.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.UnitHeightReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_UnitHeightProviderFactory implements Factory<UnitHeightReader<BPHealth>> {
  private final AgentModule module;

  private final Provider<BPHealthDataProvider> providerProvider;

  private final Provider<Resources> resourcesProvider;

  public AgentModule_UnitHeightProviderFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnitHeightReader<BPHealth> get() {  
    // Both providers are asked again on every call, so reuse of the same instances depends on
    // their scoping.
    UnitHeightReader<BPHealth> provided = module.unitHeightProvider(providerProvider.get(), resourcesProvider.get());
    // A null from the module is rejected here as a NullPointerException rather than handed to the
    // caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitHeightReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider, Provider<Resources> resourcesProvider) {  
    return new AgentModule_UnitHeightProviderFactory(module, providerProvider, resourcesProvider);
  }
}
