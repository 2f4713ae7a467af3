/*
 * Dagger factory that supplies a BirthYear.StringMaker by asking the given PresenterModule on
 * every get call, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.ProfileData;

import dagger.internal.Factory;

public final class PresenterModule_BirthYearStringMakerFactory implements Factory<ProfileData.BirthYear.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_BirthYearStringMakerFactory(PresenterModule module) {  
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override public ProfileData.BirthYear.StringMaker get() {  
    ProfileData.BirthYear.StringMaker provided = module.birthYearStringMaker();
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfileData.BirthYear.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_BirthYearStringMakerFactory(module);
  }
}
