/*
 * Dagger factory that hands out the MotionCountDeleter from AgentModule.motionCountDeleter, asking
 * the module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.MotionCountDeleter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the module and one provider, and builds nothing until get is called.
 */
public final class AgentModule_MotionCountDeleterFactory implements Factory<MotionCountDeleter<BPHealth>> {
  private final AgentModule module;
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null module or provider is kept and
   * get throws a NullPointerException on first use.
   */
  public AgentModule_MotionCountDeleterFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
  }

  /**
   * Draws a BPHealthDataProvider from its provider on every call; whether that object is shared or
   * new depends on how that provider is bound.
   */
  @Override
  public MotionCountDeleter<BPHealth> get() {  
    MotionCountDeleter<BPHealth> provided = module.motionCountDeleter(healthDataProviderProvider.get());
    // Turns a null result into a NullPointerException here, before it reaches the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MotionCountDeleter<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider) {  
    return new AgentModule_MotionCountDeleterFactory(module, healthDataProviderProvider);
  }
}
