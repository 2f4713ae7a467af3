/*
 * Dagger factory that supplies the DebugLogger from LoggerModule.debugLogger on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.adapter.DebugLogger;

import dagger.internal.Factory;

public final class LoggerModule_DebugLoggerFactory implements Factory<DebugLogger> {
  private final LoggerModule module;

  /**
   * The module's null check is an assert and runs only with assertions enabled.
   */
  public LoggerModule_DebugLoggerFactory(LoggerModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Calls module.debugLogger each time, passing no arguments and caching nothing.
   */
  @Override
  public DebugLogger get() {  
    DebugLogger provided = module.debugLogger();
    // A null logger causes a NullPointerException here rather than a later failure.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DebugLogger> create(LoggerModule module) {  
    return new LoggerModule_DebugLoggerFactory(module);
  }
}
