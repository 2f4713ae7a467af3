/*
 * Dagger factory that builds an ExerciseDeleter by passing the BPHealthDataProvider from its
 * provider to AgentModule.exerciseDeleter on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.ExerciseDeleter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_ExerciseDeleterFactory implements Factory<ExerciseDeleter<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> providerProvider;

  public AgentModule_ExerciseDeleterFactory(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    // The data provider is resolved lazily, once per get, not when the factory is built.
    this.providerProvider = providerProvider;
  }

  @Override
  public ExerciseDeleter<BPHealth> get() {  
    // Each get calls the module again; whether the same deleter comes back depends on the module.
    ExerciseDeleter<BPHealth> provided = module.exerciseDeleter(providerProvider.get());
    // A null deleter is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExerciseDeleter<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> providerProvider) {  
    return new AgentModule_ExerciseDeleterFactory(module, providerProvider);
  }
}
