/*
 * Dagger factory that supplies the RateUnit.StringMaker from
 * PresenterModule.heartRateUnitStringMaker on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.RateUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the module and a Resources provider until a RateUnit.StringMaker is requested.
 */
public final class PresenterModule_HeartRateUnitStringMakerFactory implements Factory<RateUnit.StringMaker> {
  private final PresenterModule module;
  private final Provider<Resources> resProvider;

  /**
   * Asserts check the two arguments only when the runtime has assertions enabled.
   */
  public PresenterModule_HeartRateUnitStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  /**
   * Resolves Resources from its provider on each call, then calls module.heartRateUnitStringMaker
   * with them; nothing is reused between calls.
   */
  @Override
  public RateUnit.StringMaker get() {  
    RateUnit.StringMaker provided = module.heartRateUnitStringMaker(resProvider.get());
    // A null from the module is turned into a NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RateUnit.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_HeartRateUnitStringMakerFactory(module, resProvider);
  }
}
