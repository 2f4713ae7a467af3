/*
 * Dagger factory that supplies the ProfileData.Occupation.StringMaker from
 * PresenterModule.occupationStringMaker on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.ProfileData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_OccupationStringMakerFactory implements Factory<ProfileData.Occupation.StringMaker> {
  private final PresenterModule module;
  /**
   * Asked again each time get runs, so every StringMaker gets the Resources current at that call.
   */
  private final Provider<Resources> resourcesProvider;

  public PresenterModule_OccupationStringMakerFactory(PresenterModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    // Checked only when the JVM enables assertions; with them off a null provider is accepted and
    // breaks later, inside get.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileData.Occupation.StringMaker get() {  
    // The Resources argument is evaluated before the module method is called, so an exception from
    // the provider stops get before the module is reached.
    ProfileData.Occupation.StringMaker provided = module.occupationStringMaker(resourcesProvider.get());
    // A null from the module is turned into a NullPointerException, so no null StringMaker is
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfileData.Occupation.StringMaker> create(PresenterModule module, Provider<Resources> resourcesProvider) {  
    return new PresenterModule_OccupationStringMakerFactory(module, resourcesProvider);
  }
}
