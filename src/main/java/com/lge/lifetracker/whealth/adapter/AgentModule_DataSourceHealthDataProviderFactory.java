/*
 * Dagger factory that hands out the BPHealthDataProvider from
 * AgentModule.dataSourceHealthDataProvider, asking the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHealthDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get produces whatever AgentModule.dataSourceHealthDataProvider returns for the current
 * context; sharing one instance is up to the module.
 */
public final class AgentModule_DataSourceHealthDataProviderFactory implements Factory<BPHealthDataProvider> {
  private final AgentModule module;
  private final Provider<Context> contextProvider;

  public AgentModule_DataSourceHealthDataProviderFactory(AgentModule module, Provider<Context> contextProvider) {  
    assert module != null;
    // The asserts check only when assertions are enabled; otherwise a null module or provider
    // shows up as a NullPointerException on the first get.
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BPHealthDataProvider get() {  
    // The context is asked for again on each call rather than stored, so it follows whatever the
    // context provider gives at that moment.
    BPHealthDataProvider provided = module.dataSourceHealthDataProvider(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a new factory on each call; it keeps the module and the provider passed in.
   */
  public static Factory<BPHealthDataProvider> create(AgentModule module, Provider<Context> contextProvider) {  
    return new AgentModule_DataSourceHealthDataProviderFactory(module, contextProvider);
  }
}
