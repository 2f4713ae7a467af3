/*
 * Dagger factory that hands out the MotionCountStopper from AgentModule.motionCountStopper, asking
 * the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.MotionCountStopper;

import dagger.internal.Factory;

public final class AgentModule_MotionCountStopperFactory implements Factory<MotionCountStopper<BPHealth>> {
  private final AgentModule module;

  /**
   * Stores the module after an assert, which does not run when assertions are disabled, as is
   * common at run time.
   */
  public AgentModule_MotionCountStopperFactory(AgentModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Delegates straight to module.motionCountStopper with no arguments and nothing cached between
   * calls.
   */
  @Override
  public MotionCountStopper<BPHealth> get() {  
    MotionCountStopper<BPHealth> provided = module.motionCountStopper();
    // Guards the non-null contract of the provides method by throwing instead of handing out null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MotionCountStopper<BPHealth>> create(AgentModule module) {  
    return new AgentModule_MotionCountStopperFactory(module);
  }
}
