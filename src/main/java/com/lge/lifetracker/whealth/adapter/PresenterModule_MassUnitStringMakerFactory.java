/*
 * Dagger factory that supplies the MassUnit.StringMaker from PresenterModule.massUnitStringMaker on
 * every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.MassUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_MassUnitStringMakerFactory implements Factory<MassUnit.StringMaker> {
  private final PresenterModule module;
  /**
   * Called again on every get, so each StringMaker is built from whatever Resources this provider
   * returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public PresenterModule_MassUnitStringMakerFactory(PresenterModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    // Like the module check, this assert is skipped unless assertions are enabled, and a null
    // provider then fails only when get calls it.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MassUnit.StringMaker get() {  
    MassUnit.StringMaker provided = module.massUnitStringMaker(resourcesProvider.get());
    // A null result is turned into a NullPointerException here instead of reaching the consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shorthand for the constructor, taking the module and the Resources provider in the same
   * order.
   */
  public static Factory<MassUnit.StringMaker> create(PresenterModule module, Provider<Resources> resourcesProvider) {  
    return new PresenterModule_MassUnitStringMakerFactory(module, resourcesProvider);
  }
}
