/*
 * Dagger factory for ProfileData.Gender.StringMaker, passing Resources from rProvider to
 * PresenterModule.genderStringMaker each time get is called.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.ProfileData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_GenderStringMakerFactory implements Factory<ProfileData.Gender.StringMaker> {
  private final PresenterModule module;

  /**
   * Resources are fetched at get time rather than at construction.
   */
  private final Provider<Resources> rProvider;  

  public PresenterModule_GenderStringMakerFactory(PresenterModule module, Provider<Resources> rProvider) {  
    assert module != null;
    this.module = module;
    assert rProvider != null;
    this.rProvider = rProvider;
  }

  @Override public ProfileData.Gender.StringMaker get() {  
    ProfileData.Gender.StringMaker provided = module.genderStringMaker(rProvider.get());
    // Null is refused because the @Provides method is not @Nullable; the exception surfaces at the
    // injection site.
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Behaves the same as the constructor, including the assert checks.
   */
  public static Factory<ProfileData.Gender.StringMaker> create(PresenterModule module, Provider<Resources> rProvider) {  
    return new PresenterModule_GenderStringMakerFactory(module, rProvider);
  }
}
