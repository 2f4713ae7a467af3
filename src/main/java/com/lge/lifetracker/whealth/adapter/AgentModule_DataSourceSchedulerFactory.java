/*
 * Dagger factory for the ConnectionSchedulerHolder nested in DataSourceObservable, taken from
 * AgentModule.dataSourceScheduler on each get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.DataSourceObservable;

import dagger.internal.Factory;

public final class AgentModule_DataSourceSchedulerFactory implements Factory<DataSourceObservable.ConnectionSchedulerHolder> {
  private final AgentModule module;

  public AgentModule_DataSourceSchedulerFactory(AgentModule module) {  
    // Only checked with assertions enabled; a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataSourceObservable.ConnectionSchedulerHolder get() {  
    DataSourceObservable.ConnectionSchedulerHolder provided = module.dataSourceScheduler();
    // A null holder from the module throws here instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataSourceObservable.ConnectionSchedulerHolder> create(AgentModule module) {  
    return new AgentModule_DataSourceSchedulerFactory(module);
  }
}
