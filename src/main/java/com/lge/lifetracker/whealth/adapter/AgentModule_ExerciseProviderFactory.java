/*
 * Dagger factory that builds an ExerciseReader by passing the BPHealthDataProvider from its
 * provider to AgentModule.exerciseProvider on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.ExerciseReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_ExerciseProviderFactory implements Factory<ExerciseReader<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_ExerciseProviderFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    // The data provider is resolved lazily, once per get, not when the factory is built.
    this.providerProvider = providerProvider;
  }

  @Override
  public ExerciseReader<BPHealth> get() {  
    // Each get calls the module again; any sharing of the reader is left to the module.
    ExerciseReader<BPHealth> provided = module.exerciseProvider(providerProvider.get());
    // A null reader is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExerciseReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_ExerciseProviderFactory(module, providerProvider);
  }
}
