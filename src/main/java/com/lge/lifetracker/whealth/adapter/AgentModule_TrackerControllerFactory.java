/*
 * Dagger factory that hands out the TrackerController from AgentModule.trackerController, asking
 * the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.DataSourceObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on the module, the data source provider and a Context provider, and creates nothing
 * until get.
 */
public final class AgentModule_TrackerControllerFactory implements Factory<TrackerController> {
  private final AgentModule module;
  private final Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider;
  private final Provider<Context> contextProvider;

  /**
   * Arguments pass through assert only, which checks them only when assertions are enabled.
   */
  public AgentModule_TrackerControllerFactory(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceObservableProvider != null;
    this.dataSourceObservableProvider = dataSourceObservableProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the data source and then the Context, in argument order, and hands both to
   * module.trackerController on every call.
   */
  @Override
  public TrackerController get() {  
    TrackerController provided = module.trackerController(dataSourceObservableProvider.get(), contextProvider.get());
    // Fails with a NullPointerException on a null TrackerController, so every injected instance is
    // non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that builds the factory with the three given arguments.
   */
  public static Factory<TrackerController> create(AgentModule module, Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider, Provider<Context> contextProvider) {  
    return new AgentModule_TrackerControllerFactory(module, dataSourceObservableProvider, contextProvider);
  }
}
