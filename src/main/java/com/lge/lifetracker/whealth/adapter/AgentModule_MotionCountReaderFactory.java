/*
 * Dagger factory that hands out the MotionCountReader from AgentModule.motionCountReader, asking
 * the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.adapter.MotionCountReader;

import dagger.internal.Factory;

public final class AgentModule_MotionCountReaderFactory implements Factory<MotionCountReader<BPHealth>> {
  private final AgentModule module;

  /**
   * The assert checks only with Java assertions on, so a null module may otherwise go unnoticed
   * until get.
   */
  public AgentModule_MotionCountReaderFactory(AgentModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Takes no inputs other than the module, so each call just forwards to module.motionCountReader.
   */
  @Override
  public MotionCountReader<BPHealth> get() {  
    MotionCountReader<BPHealth> provided = module.motionCountReader();
    // Rejects a null result with a NullPointerException instead of returning it to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MotionCountReader<BPHealth>> create(AgentModule module) {  
    return new AgentModule_MotionCountReaderFactory(module);
  }
}
