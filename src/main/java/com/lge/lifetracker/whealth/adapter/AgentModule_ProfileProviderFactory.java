/*
 * Dagger factory that hands out the ProfileReader from AgentModule.profileProvider, asking the
 * module on every get.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.lifetracker.repository.adapter.ProfileReader;
import com.lge.lifetracker.repository.adapter.UnitHeightReader;
import com.lge.lifetracker.repository.adapter.UnitWeightReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines three providers with the module; none of them is read until get, so building this
 * factory does not touch any of the three dependencies.
 */
public final class AgentModule_ProfileProviderFactory implements Factory<ProfileReader<BPHealth>> {
  private final AgentModule module;
  /**
   * Supplies the health data provider that is passed first to module.profileProvider.
   */
  private final Provider<BPHealthDataProvider> healthDataProviderProvider;
  /**
   * Supplies the height-unit reader that is passed second.
   */
  private final Provider<UnitHeightReader<BPHealth>> unitHeightReaderProvider;
  /**
   * Supplies the weight-unit reader that is passed third.
   */
  private final Provider<UnitWeightReader<BPHealth>> unitWeightReaderProvider;

  /**
   * Asserts check each argument only when assertions are enabled; a null provider would otherwise
   * surface as a NullPointerException when get calls it.
   */
  public AgentModule_ProfileProviderFactory(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider, Provider<UnitHeightReader<BPHealth>> unitHeightReaderProvider, Provider<UnitWeightReader<BPHealth>> unitWeightReaderProvider) {  
    assert module != null;
    this.module = module;
    assert healthDataProviderProvider != null;
    this.healthDataProviderProvider = healthDataProviderProvider;
    assert unitHeightReaderProvider != null;
    this.unitHeightReaderProvider = unitHeightReaderProvider;
    assert unitWeightReaderProvider != null;
    this.unitWeightReaderProvider = unitWeightReaderProvider;
  }

  /**
   * Resolves all three providers, left to right as written, before calling the module, so an
   * exception from an earlier provider keeps the later ones from being called.
   */
  @Override
  public ProfileReader<BPHealth> get() {  
    ProfileReader<BPHealth> provided = module.profileProvider(healthDataProviderProvider.get(), unitHeightReaderProvider.get(), unitWeightReaderProvider.get());
    // Throws instead of returning null, keeping every ProfileReader handed out non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor, with arguments in the same order.
   */
  public static Factory<ProfileReader<BPHealth>> create(AgentModule module, Provider<BPHealthDataProvider> healthDataProviderProvider, Provider<UnitHeightReader<BPHealth>> unitHeightReaderProvider, Provider<UnitWeightReader<BPHealth>> unitWeightReaderProvider) {  
    return new AgentModule_ProfileProviderFactory(module, healthDataProviderProvider, unitHeightReaderProvider, unitWeightReaderProvider);
  }
}
