/*
 * Dagger factory that hands out the MotionCountStarter from AgentModule.motionCountStarter, asking
 * the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.MotionCountStarter;

import dagger.internal.Factory;

public final class AgentModule_MotionCountStarterFactory implements Factory<MotionCountStarter<BPHealth>> {
  private final AgentModule module;

  /**
   * The module is the only dependency, and its null check is an assert, which does nothing unless
   * assertions are enabled.
   */
  public AgentModule_MotionCountStarterFactory(AgentModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * No providers are consulted; the result is whatever module.motionCountStarter returns on this
   * call.
   */
  @Override
  public MotionCountStarter<BPHealth> get() {  
    MotionCountStarter<BPHealth> provided = module.motionCountStarter();
    // Null is not allowed through, so a module that returns null fails here with a descriptive
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MotionCountStarter<BPHealth>> create(AgentModule module) {  
    return new AgentModule_MotionCountStarterFactory(module);
  }
}
