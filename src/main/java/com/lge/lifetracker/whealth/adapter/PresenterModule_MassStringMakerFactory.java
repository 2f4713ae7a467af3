/*
 * Dagger factory that supplies the Mass.StringMaker from PresenterModule.massStringMaker on every
 * get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Mass;

import dagger.internal.Factory;

public final class PresenterModule_MassStringMakerFactory implements Factory<Mass.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_MassStringMakerFactory(PresenterModule module) {  
    // The assert runs only when the JVM has assertions enabled; with them off a null module is
    // stored and first fails as a NullPointerException on get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Mass.StringMaker get() {  
    Mass.StringMaker provided = module.massStringMaker();
    // A null from the module method becomes an immediate NullPointerException here, so code that
    // injects a Mass.StringMaker never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Mass.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_MassStringMakerFactory(module);
  }
}
