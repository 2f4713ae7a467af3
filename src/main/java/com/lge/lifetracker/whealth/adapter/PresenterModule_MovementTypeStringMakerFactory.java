/*
 * Dagger factory that supplies the MovementData.Type.StringMaker from
 * PresenterModule.movementTypeStringMaker on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.MovementData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_MovementTypeStringMakerFactory implements Factory<MovementData.Type.StringMaker> {
  private final PresenterModule module;
  /**
   * Queried on every get rather than once, so no Resources instance is held by this factory
   * between calls.
   */
  private final Provider<Resources> resProvider;

  public PresenterModule_MovementTypeStringMakerFactory(PresenterModule module, Provider<Resources> resProvider) {  
    assert module != null;
    this.module = module;
    // The assert only runs with assertions enabled; otherwise a null provider is kept and fails
    // with a NullPointerException at the first get.
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public MovementData.Type.StringMaker get() {  
    // Resources is fetched first and passed straight in, so a failure in the provider surfaces
    // before the module method runs.
    MovementData.Type.StringMaker provided = module.movementTypeStringMaker(resProvider.get());
    // A null return is rejected here, so consumers of MovementData.Type.StringMaker never see
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MovementData.Type.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_MovementTypeStringMakerFactory(module, resProvider);
  }
}
