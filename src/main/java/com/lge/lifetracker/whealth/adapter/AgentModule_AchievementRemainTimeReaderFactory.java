/*
 * Dagger factory that hands out the AchievementRemainingTimeReader from
 * AgentModule.achievementRemainTimeReader on each get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.AchievementRemainingTimeReader;

import dagger.internal.Factory;

public final class AgentModule_AchievementRemainTimeReaderFactory implements Factory<AchievementRemainingTimeReader<BPHealth>> {
  private final AgentModule module;

  public AgentModule_AchievementRemainTimeReaderFactory(AgentModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module fails later with
    // a NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AchievementRemainingTimeReader<BPHealth> get() {
    AchievementRemainingTimeReader<BPHealth> provided = module.achievementRemainTimeReader();
    // Null results are refused so callers never receive a null reader.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AchievementRemainingTimeReader<BPHealth>> create(AgentModule module) {
    return new AgentModule_AchievementRemainTimeReaderFactory(module);
  }
}
