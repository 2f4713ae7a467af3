/*
 * Dagger factory that supplies an Energy.StringMaker from PresenterModule, calling the module on
 * each get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.base.Energy;

import dagger.internal.Factory;

public final class PresenterModule_EnergyStringMakerFactory implements Factory<Energy.StringMaker> {
  private final PresenterModule module;

  public PresenterModule_EnergyStringMakerFactory(PresenterModule module) {  
    // Checked only with assertions enabled; otherwise a null module fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override public Energy.StringMaker get() {  
    Energy.StringMaker provided = module.energyStringMaker();
    // Throws rather than let a null StringMaker be injected.
    if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Energy.StringMaker> create(PresenterModule module) {  
    return new PresenterModule_EnergyStringMakerFactory(module);
  }
}
