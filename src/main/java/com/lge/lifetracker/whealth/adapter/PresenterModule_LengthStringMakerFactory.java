/*
 * Dagger factory that supplies the Length.StringMaker from PresenterModule.lengthStringMaker on
 * every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.Length;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps a Resources provider alongside the module and reads it only inside get.
 */
public final class PresenterModule_LengthStringMakerFactory implements Factory<Length.StringMaker> {
  private final PresenterModule module;
  private final Provider<Resources> resourcesProvider;

  /**
   * Null arguments are caught only if Java assertions are on; otherwise get fails when it uses
   * them.
   */
  public PresenterModule_LengthStringMakerFactory(PresenterModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads Resources from the provider and passes them to module.lengthStringMaker, with
   * no caching in between.
   */
  @Override
  public Length.StringMaker get() {  
    Length.StringMaker provided = module.lengthStringMaker(resourcesProvider.get());
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Length.StringMaker> create(PresenterModule module, Provider<Resources> resourcesProvider) {  
    return new PresenterModule_LengthStringMakerFactory(module, resourcesProvider);
  }
}
