/*
 * Dagger factory that supplies the ProfileData.Weight.ListPresenter from
 * PresenterModule.weightListPresenter on every get, with no caching.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.ProfileData;

import dagger.internal.Factory;

public final class PresenterModule_WeightListPresenterFactory implements Factory<ProfileData.Weight.ListPresenter> {
  private final PresenterModule module;

  public PresenterModule_WeightListPresenterFactory(PresenterModule module) {  
    // The assert only runs with assertions enabled; a null module is otherwise stored and fails
    // with a NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileData.Weight.ListPresenter get() {  
    ProfileData.Weight.ListPresenter provided = module.weightListPresenter();
    // A null presenter from the module fails here as a NullPointerException, so injection never
    // hands out null; each get returns whatever the module method returns on that call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfileData.Weight.ListPresenter> create(PresenterModule module) {  
    return new PresenterModule_WeightListPresenterFactory(module);
  }
}
