/*
 * Dagger factory that supplies a Dates.DurationStringMaker. Each get asks PresenterModule afresh,
 * so whether one instance is reused depends on the module.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Dates;

import dagger.internal.Factory;

public final class PresenterModule_DurationStringMakerFactory implements Factory<Dates.DurationStringMaker> {
  private final PresenterModule module;

  public PresenterModule_DurationStringMakerFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public Dates.DurationStringMaker get() {  
    Dates.DurationStringMaker provided = module.durationStringMaker();
    // Null is rejected because the module method is not marked @Nullable.
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Behaves the same as the constructor; the module must be non-null.
   */
  public static Factory<Dates.DurationStringMaker> create(PresenterModule module) {  
    return new PresenterModule_DurationStringMakerFactory(module);
  }
}
