/*
 * Dagger factory that hands out the BPHelper from AgentModule.bPHelper, asking the module on every
 * get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The module and the context provider are fixed at construction, and get does no caching, so any
 * reuse of the BPHelper must happen inside AgentModule.bPHelper.
 */
public final class AgentModule_BPHelperFactory implements Factory<BPHelper> {
  private final AgentModule module;
  private final Provider<Context> contextProvider;

  public AgentModule_BPHelperFactory(AgentModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BPHelper get() {  
    // A context is fetched from the provider on each get and handed to the module.
    BPHelper provided = module.bPHelper(contextProvider.get());
    // A null from the module becomes an exception here, so callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BPHelper> create(AgentModule module, Provider<Context> contextProvider) {  
    return new AgentModule_BPHelperFactory(module, contextProvider);
  }
}
