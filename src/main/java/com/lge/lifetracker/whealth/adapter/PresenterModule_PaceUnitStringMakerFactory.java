/*
 * Dagger factory that supplies the PaceUnit.StringMaker from PresenterModule.paceUnitStringMaker on
 * every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.PaceUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_PaceUnitStringMakerFactory implements Factory<PaceUnit.StringMaker> {
  private final PresenterModule module;
  /**
   * Queried again for each get, so the factory keeps no Resources of its own between calls.
   */
  private final Provider<Resources> resProvider;

  public PresenterModule_PaceUnitStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    // With assertions disabled this check does nothing, and a null provider is only found when get
    // calls it.
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public PaceUnit.StringMaker get() {  
    // Resources is fetched before the module method runs, so a provider failure ends get before
    // the module is reached.
    PaceUnit.StringMaker provided = module.paceUnitStringMaker(resProvider.get());
    // Rejecting null here keeps every injected PaceUnit.StringMaker non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaceUnit.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_PaceUnitStringMakerFactory(module, resProvider);
  }
}
