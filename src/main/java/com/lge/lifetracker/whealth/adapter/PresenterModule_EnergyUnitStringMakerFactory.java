/*
 * Dagger factory for EnergyUnit.StringMaker. Each get fetches Resources from its provider and
 * passes them to PresenterModule, so both inputs are read on every call.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.EnergyUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_EnergyUnitStringMakerFactory implements Factory<EnergyUnit.StringMaker> {
  private final PresenterModule module;

  private final Provider<Resources> resProvider;  

  public PresenterModule_EnergyUnitStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override public EnergyUnit.StringMaker get() {  
    // The Resources provider is consulted before the module, once per get.
    EnergyUnit.StringMaker provided = module.energyUnitStringMaker(resProvider.get());
    // A null result throws NullPointerException with the @Provides message.
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that behaves the same as the constructor.
   */
  public static Factory<EnergyUnit.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_EnergyUnitStringMakerFactory(module, resProvider);
  }
}
