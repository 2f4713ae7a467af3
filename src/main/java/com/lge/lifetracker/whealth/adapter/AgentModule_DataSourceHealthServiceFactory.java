/*
 * Dagger factory that hands out the DataSourceConnector from AgentModule.dataSourceHealthService,
 * asking the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.DataSourceConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The DataSourceConnector is typed to BPHealth, so it fits only consumers that ask for a
 * DataSourceConnector<BPHealth>.
 */
public final class AgentModule_DataSourceHealthServiceFactory implements Factory<DataSourceConnector<BPHealth>> {
  private final AgentModule module;
  private final Provider<Context> contextProvider;

  public AgentModule_DataSourceHealthServiceFactory(AgentModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    // The context provider is kept rather than a context, so each get can ask it afresh.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSourceConnector<BPHealth> get() {  
    // The context is fetched first, then passed to AgentModule.dataSourceHealthService, which
    // builds the connector.
    DataSourceConnector<BPHealth> provided = module.dataSourceHealthService(contextProvider.get());
    if (provided == null) {
      // The module method is not marked nullable, so a null connector is reported here instead of
      // reaching whoever asked for it.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataSourceConnector<BPHealth>> create(AgentModule module, Provider<Context> contextProvider) {  
    return new AgentModule_DataSourceHealthServiceFactory(module, contextProvider);
  }
}
