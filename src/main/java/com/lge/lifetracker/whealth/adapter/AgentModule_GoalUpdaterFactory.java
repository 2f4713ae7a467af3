/*
 * Dagger factory that hands out the GoalUpdater from AgentModule.goalUpdater, asking the module on
 * every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.GoalUpdater;

import dagger.internal.Factory;

public final class AgentModule_GoalUpdaterFactory implements Factory<GoalUpdater<BPHealth>> {
  private final AgentModule module;

  public AgentModule_GoalUpdaterFactory(AgentModule module) {  
    // Checked only with assertions enabled; a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public GoalUpdater<BPHealth> get() {  
    GoalUpdater<BPHealth> provided = module.goalUpdater();
    // A null updater throws instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoalUpdater<BPHealth>> create(AgentModule module) {  
    return new AgentModule_GoalUpdaterFactory(module);
  }
}
