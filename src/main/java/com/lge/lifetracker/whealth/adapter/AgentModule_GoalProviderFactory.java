/*
 * Dagger factory that hands out the GoalReader from AgentModule.goalProvider, asking the module on
 * every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.GoalReader;

import dagger.internal.Factory;

public final class AgentModule_GoalProviderFactory implements Factory<GoalReader<BPHealth>> {
  private final AgentModule module;

  public AgentModule_GoalProviderFactory(AgentModule module) {  
    // Checked only with assertions enabled; a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public GoalReader<BPHealth> get() {  
    GoalReader<BPHealth> provided = module.goalProvider();
    // A null reader throws instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoalReader<BPHealth>> create(AgentModule module) {  
    return new AgentModule_GoalProviderFactory(module);
  }
}
