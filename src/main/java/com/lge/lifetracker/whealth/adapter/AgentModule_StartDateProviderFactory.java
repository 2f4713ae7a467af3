/*
 * Dagger factory that hands out the StartDateReader from AgentModule.startDateProvider, asking the
 * module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.StartDateReader;

import dagger.internal.Factory;

public final class AgentModule_StartDateProviderFactory implements Factory<StartDateReader<BPHealth>> {
  private final AgentModule module;

  /**
   * Only the module is needed; its assert is skipped when assertions are off.
   */
  public AgentModule_StartDateProviderFactory(AgentModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Calls module.startDateProvider afresh on each get, with no arguments and no stored result.
   */
  @Override
  public StartDateReader<BPHealth> get() {  
    StartDateReader<BPHealth> provided = module.startDateProvider();
    // Stops a null StartDateReader from being injected by failing here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StartDateReader<BPHealth>> create(AgentModule module) {  
    return new AgentModule_StartDateProviderFactory(module);
  }
}
