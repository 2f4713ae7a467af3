/*
 * Dagger factory that supplies the Pace.StringMaker from PresenterModule.paceStringMaker on every
 * get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Pace;

import dagger.internal.Factory;

public final class PresenterModule_PaceStringMakerFactory implements Factory<Pace.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_PaceStringMakerFactory(PresenterModule module) {  
    // Active only with assertions enabled; with them off a null module is accepted and get then
    // throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public Pace.StringMaker get() {  
    Pace.StringMaker provided = module.paceStringMaker();
    // A null from paceStringMaker becomes a NullPointerException at once, so the injected
    // Pace.StringMaker is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Pace.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_PaceStringMakerFactory(module);
  }
}
