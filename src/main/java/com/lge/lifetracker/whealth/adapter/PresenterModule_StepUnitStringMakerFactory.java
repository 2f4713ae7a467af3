/*
 * Dagger factory that supplies the CountUnit.StringMaker from PresenterModule.stepUnitStringMaker
 * on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.CountUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_StepUnitStringMakerFactory implements Factory<CountUnit.StringMaker> {
  private final PresenterModule module;
  /**
   * Queried on every get, so each StringMaker receives the Resources current at that call and none
   * are kept here.
   */
  private final Provider<Resources> resProvider;

  public PresenterModule_StepUnitStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    // With assertions disabled a null provider passes this check and fails later, when get calls
    // it.
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public CountUnit.StringMaker get() {  
    // Resources is fetched before the module method runs, so a provider failure ends get before
    // the module is reached.
    CountUnit.StringMaker provided = module.stepUnitStringMaker(resProvider.get());
    // Rejecting null here means no null CountUnit.StringMaker reaches its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CountUnit.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_StepUnitStringMakerFactory(module, resProvider);
  }
}
