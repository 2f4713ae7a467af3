/*
 * Dagger factory that supplies the TrackingData.PaceMakerLevelStringMaker from
 * PresenterModule.paceMakerLevelStringMaker on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.TrackingData;

import dagger.internal.Factory;

public final class PresenterModule_PaceMakerLevelStringMakerFactory implements Factory<TrackingData.PaceMakerLevelStringMaker> {
  private final PresenterModule module;

  public PresenterModule_PaceMakerLevelStringMakerFactory(PresenterModule module) {  
    // Enforced only with assertions enabled; a null module otherwise gets through the constructor
    // and fails as a NullPointerException when get calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public TrackingData.PaceMakerLevelStringMaker get() {  
    TrackingData.PaceMakerLevelStringMaker provided = module.paceMakerLevelStringMaker();
    // The module's result is checked for null here, so a null return fails at injection time
    // rather than when the StringMaker is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackingData.PaceMakerLevelStringMaker> create(PresenterModule module) {  
    // Static shorthand that just calls the constructor with the same module.
    return new PresenterModule_PaceMakerLevelStringMakerFactory(module);
  }
}
