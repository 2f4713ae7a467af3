/*
 * Dagger factory that supplies the Count.StringMaker from PresenterModule.stepStringMaker on every
 * get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Count;

import dagger.internal.Factory;

public final class PresenterModule_StepStringMakerFactory implements Factory<Count.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_StepStringMakerFactory(PresenterModule module) {  
    // Enforced only with assertions enabled; otherwise a null module gets past the constructor and
    // get throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public Count.StringMaker get() {  
    Count.StringMaker provided = module.stepStringMaker();
    // A null from stepStringMaker is turned into a NullPointerException, so the injected
    // Count.StringMaker is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Count.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_StepStringMakerFactory(module);
  }
}
