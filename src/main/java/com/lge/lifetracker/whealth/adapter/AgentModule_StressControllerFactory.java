/*
 * Dagger factory that hands out the StressController from AgentModule.stressController, asking the
 * module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.whealth.controller.StressController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs the module, the data source provider and an Android Context provider, all fixed at
 * construction.
 */
public final class AgentModule_StressControllerFactory implements Factory<StressController> {
  private final AgentModule module;
  private final Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider;
  private final Provider<Context> contextProvider;

  /**
   * Assertions guard each argument only when enabled; with them disabled, a null provider fails
   * later when get dereferences it.
   */
  public AgentModule_StressControllerFactory(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceObservableProvider != null;
    this.dataSourceObservableProvider = dataSourceObservableProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Gets the data source and then the Context, in that argument order, and passes both to
   * module.stressController.
   */
  @Override
  public StressController get() {  
    StressController provided = module.stressController(dataSourceObservableProvider.get(), contextProvider.get());
    // The module may not return null here; if it does, the NullPointerException is thrown at this
    // point, not in the consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that forwards its three arguments unchanged to the constructor.
   */
  public static Factory<StressController> create(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<Context> contextProvider) {  
    return new AgentModule_StressControllerFactory(module, dataSourceObservableProvider, contextProvider);
  }
}
