/*
 * Dagger factory that hands out the AchievementReader from AgentModule.achievementProvider, asking
 * the module again on each get with no caching here.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.AchievementReader;

import dagger.internal.Factory;

public final class AgentModule_AchievementProviderFactory implements Factory<AchievementReader<BPHealth>> {
  private final AgentModule module;

  public AgentModule_AchievementProviderFactory(AgentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AchievementReader<BPHealth> get() {
    AchievementReader<BPHealth> provided = module.achievementProvider();
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AchievementReader<BPHealth>> create(AgentModule module) {
    return new AgentModule_AchievementProviderFactory(module);
  }
}
