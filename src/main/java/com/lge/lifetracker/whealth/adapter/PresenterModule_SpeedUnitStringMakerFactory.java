/*
 * Dagger factory that supplies the SpeedUnit.StringMaker from PresenterModule.speedUnitStringMaker
 * on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.SpeedUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_SpeedUnitStringMakerFactory implements Factory<SpeedUnit.StringMaker> {
  private final PresenterModule module;
  /**
   * Called anew on each get, so every StringMaker is built from the Resources this provider gives
   * at that moment.
   */
  private final Provider<Resources> resProvider;

  public PresenterModule_SpeedUnitStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    // The assert is skipped unless assertions are on; a null provider then fails only inside get.
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public SpeedUnit.StringMaker get() {  
    // The Resources argument is evaluated first, so an exception from the provider stops get
    // before the module is called.
    SpeedUnit.StringMaker provided = module.speedUnitStringMaker(resProvider.get());
    // A null from the module fails here as a NullPointerException rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SpeedUnit.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_SpeedUnitStringMakerFactory(module, resProvider);
  }
}
