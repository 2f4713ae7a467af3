/*
 * Dagger factory for TrackData.ExerciseType.StringMaker, built by
 * PresenterModule.exerciseTypePresenter from Resources taken from the provider on each get.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.TrackData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModule_ExerciseTypePresenterFactory implements Factory<TrackData.ExerciseType.StringMaker> {
  private final PresenterModule module;

  private final Provider<Resources> resProvider;  

  public PresenterModule_ExerciseTypePresenterFactory(PresenterModule module, Provider<Resources> resProvider) {  
    // Both asserts run only with assertions enabled, so null inputs may otherwise surface later in
    // get as a NullPointerException.
    assert module != null;
    this.module = module;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override public TrackData.ExerciseType.StringMaker get() {  
    // No caching: every get obtains a maker through the module and a fresh provider lookup.
    TrackData.ExerciseType.StringMaker provided = module.exerciseTypePresenter(resProvider.get());
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackData.ExerciseType.StringMaker> create(PresenterModule module, Provider<Resources> resProvider) {  
    return new PresenterModule_ExerciseTypePresenterFactory(module, resProvider);
  }
}
