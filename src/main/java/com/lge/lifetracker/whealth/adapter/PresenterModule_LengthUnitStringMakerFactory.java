/*
 * Dagger factory that supplies the LengthUnit.StringMaker from
 * PresenterModule.lengthUnitStringMaker on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.LengthUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Works like the other Resources-based factories in this package, but calls lengthUnitStringMaker
 * on the module.
 */
public final class PresenterModule_LengthUnitStringMakerFactory implements Factory<LengthUnit.StringMaker> {
  private final PresenterModule module;
  private final Provider<Resources> resourcesProvider;

  /**
   * Assertions guard the module and the Resources provider only when assertions are enabled at run
   * time.
   */
  public PresenterModule_LengthUnitStringMakerFactory(PresenterModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Gets Resources from its provider and calls module.lengthUnitStringMaker with them on every
   * call, so each get goes back to the module.
   */
  @Override
  public LengthUnit.StringMaker get() {  
    LengthUnit.StringMaker provided = module.lengthUnitStringMaker(resourcesProvider.get());
    // Keeps the non-null rule for provides methods by throwing a NullPointerException when the
    // module returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that forwards both arguments to the constructor unchanged.
   */
  public static Factory<LengthUnit.StringMaker> create(PresenterModule module, Provider<Resources> resourcesProvider) {  
    return new PresenterModule_LengthUnitStringMakerFactory(module, resourcesProvider);
  }
}
