/*
 * Dagger factory that hands out the HeartRateController from AgentModule.heartrateController,
 * asking the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.whealth.controller.HeartRateController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so graph code can hold it wherever a Provider of
 * HeartRateController is expected and call get when needed.
 */
public final class AgentModule_HeartrateControllerFactory implements Factory<HeartRateController> {
  private final AgentModule module;
  private final Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider;
  private final Provider<BPHelper> helperProvider;

  /**
   * Each assert checks only when Java assertions are enabled; with them off, a null argument is
   * stored and fails later, on the first get.
   */
  public AgentModule_HeartrateControllerFactory(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<BPHelper> helperProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceObservableProvider != null;
    this.dataSourceObservableProvider = dataSourceObservableProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * Asks each provider for a value, the data source first and the helper second by Java's
   * left-to-right argument order, then passes both to the module.
   */
  @Override
  public HeartRateController get() {  
    HeartRateController provided = module.heartrateController(dataSourceObservableProvider.get(), helperProvider.get());
    // A null from the module becomes an immediate NullPointerException, so callers never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HeartRateController> create(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<BPHelper> helperProvider) {  
    return new AgentModule_HeartrateControllerFactory(module, dataSourceObservableProvider, helperProvider);
  }
}
