/*
 * Dagger factory that supplies the Dates.DateStringMaker from PresenterModule.dateStringMaker on
 * every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.lifetracker.repository.data.base.Dates;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the Context it needs from a provider, so it is not resolved until get runs.
 */
public final class PresenterModule_DateStringMakerFactory implements Factory<Dates.DateStringMaker> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  /**
   * Asserts check the module and the Context provider only when assertions are enabled.
   */
  public PresenterModule_DateStringMakerFactory(PresenterModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads a Context from its provider and passes it to module.dateStringMaker, repeating both
   * steps on every call.
   */
  @Override
  public Dates.DateStringMaker get() {  
    Dates.DateStringMaker provided = module.dateStringMaker(contextProvider.get());
    // A null DateStringMaker is rejected with a NullPointerException before it is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Dates.DateStringMaker> create(PresenterModule module, Provider<Context> contextProvider) {  
    return new PresenterModule_DateStringMakerFactory(module, contextProvider);
  }
}
