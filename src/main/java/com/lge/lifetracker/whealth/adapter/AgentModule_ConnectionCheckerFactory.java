/*
 * Dagger factory that hands out the DataSourceChecker from AgentModule.connectionChecker, asking
 * the module on each get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.DataSourceChecker;

import dagger.internal.Factory;

public final class AgentModule_ConnectionCheckerFactory implements Factory<DataSourceChecker<BPHealth>> {
  private final AgentModule module;

  public AgentModule_ConnectionCheckerFactory(AgentModule module) {  
    // Only checked when assertions are enabled; a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataSourceChecker<BPHealth> get() {  
    DataSourceChecker<BPHealth> provided = module.connectionChecker();
    // A null checker throws rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataSourceChecker<BPHealth>> create(AgentModule module) {  
    return new AgentModule_ConnectionCheckerFactory(module);
  }
}
