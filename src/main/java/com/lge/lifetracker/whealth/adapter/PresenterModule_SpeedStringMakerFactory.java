/*
 * Dagger factory that supplies the Speed.StringMaker from PresenterModule.speedStringMaker on every
 * get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Speed;

import dagger.internal.Factory;

public final class PresenterModule_SpeedStringMakerFactory implements Factory<Speed.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_SpeedStringMakerFactory(PresenterModule module) {  
    // Only checked with assertions enabled; otherwise a null module is stored and get fails with a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public Speed.StringMaker get() {  
    Speed.StringMaker provided = module.speedStringMaker();
    // A null from speedStringMaker becomes an immediate NullPointerException, so consumers of
    // Speed.StringMaker never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Speed.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_SpeedStringMakerFactory(module);
  }
}
