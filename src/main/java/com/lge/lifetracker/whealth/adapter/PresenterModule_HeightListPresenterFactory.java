/*
 * Dagger factory that supplies the ProfileData.Height.ListPresenter from
 * PresenterModule.heightListPresenter on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.ProfileData;

import dagger.internal.Factory;

/**
 * The module is the only dependency, since heightListPresenter takes no arguments.
 */
public final class PresenterModule_HeightListPresenterFactory implements Factory<ProfileData.Height.ListPresenter> {
  private final PresenterModule module;

  /**
   * The assert on the module checks it only when assertions are enabled.
   */
  public PresenterModule_HeightListPresenterFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Forwards each call to module.heightListPresenter and returns its result, with nothing stored
   * in between.
   */
  @Override
  public ProfileData.Height.ListPresenter get() {  
    ProfileData.Height.ListPresenter provided = module.heightListPresenter();
    // Throws rather than letting a null ListPresenter reach its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfileData.Height.ListPresenter> create(PresenterModule module) {  
    return new PresenterModule_HeightListPresenterFactory(module);
  }
}
