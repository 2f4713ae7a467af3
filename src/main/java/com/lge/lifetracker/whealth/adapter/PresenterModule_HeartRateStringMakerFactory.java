/*
 * Dagger factory that supplies the Rate.StringMaker from PresenterModule.heartRateStringMaker on
 * every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.Rate;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads Android Resources only when get runs, through the stored provider.
 */
public final class PresenterModule_HeartRateStringMakerFactory implements Factory<Rate.StringMaker> {
  private final PresenterModule module;
  private final Provider<Resources> resProvider;

  /**
   * Both null checks are asserts and do nothing unless assertions are enabled.
   */
  public PresenterModule_HeartRateStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  /**
   * Gets Resources from its provider on each call and passes them to module.heartRateStringMaker;
   * the result is not stored.
   */
  @Override
  public Rate.StringMaker get() {  
    Rate.StringMaker provided = module.heartRateStringMaker(resProvider.get());
    // Throws a NullPointerException instead of returning a null Rate.StringMaker.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Rate.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_HeartRateStringMakerFactory(module, resProvider);
  }
}
