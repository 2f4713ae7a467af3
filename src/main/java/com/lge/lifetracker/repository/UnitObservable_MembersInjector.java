/*
 * Fills every injected field of a UnitObservable, each from its own provider. The constructor
 * stores one provider per field, and the assertions check each for null. injectMembers pulls a
 * value from each provider at call time. The factory calls it right after construction, so all
 * fields are set before any stream built in the constructor is subscribed.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.UnitDistanceReader;
import com.lge.lifetracker.repository.adapter.UnitDistanceUpdater;
import com.lge.lifetracker.repository.adapter.UnitElevationReader;
import com.lge.lifetracker.repository.adapter.UnitElevationUpdater;
import com.lge.lifetracker.repository.adapter.UnitHeightReader;
import com.lge.lifetracker.repository.adapter.UnitHeightUpdater;
import com.lge.lifetracker.repository.adapter.UnitUpdater;
import com.lge.lifetracker.repository.adapter.UnitWeightReader;
import com.lge.lifetracker.repository.adapter.UnitWeightUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitObservable_MembersInjector<CON>
    implements MembersInjector<UnitObservable<CON>> {
  /**
   * Each provider feeds the UnitObservable field of the same name. The four reader providers
   * supply the functions mapped over connections.
   */
  private final Provider<UnitHeightReader<CON>> heightProvider;

  private final Provider<UnitWeightReader<CON>> weightProvider;

  private final Provider<UnitDistanceReader<CON>> distanceProvider;

  private final Provider<UnitElevationReader<CON>> elevationProvider;

  private final Provider<UnitUpdater<CON>> unitUpdaterProvider;

  private final Provider<UnitHeightUpdater<CON>> heightUpdaterProvider;

  private final Provider<UnitWeightUpdater<CON>> weightUpdaterProvider;

  private final Provider<UnitDistanceUpdater<CON>> distanceUpdaterProvider;

  private final Provider<UnitElevationUpdater<CON>> elevationUpdaterProvider;

  private final Provider<DataSourceObservable<CON>> sourceProvider;

  /**
   * Providers are stored, not invoked, so no dependency is created until injectMembers runs. The
   * asserts check for null only when the JVM runs with assertions enabled.
   */
  public UnitObservable_MembersInjector(
      Provider<UnitHeightReader<CON>> heightProvider,
      Provider<UnitWeightReader<CON>> weightProvider,
      Provider<UnitDistanceReader<CON>> distanceProvider,
      Provider<UnitElevationReader<CON>> elevationProvider,
      Provider<UnitUpdater<CON>> unitUpdaterProvider,
      Provider<UnitHeightUpdater<CON>> heightUpdaterProvider,
      Provider<UnitWeightUpdater<CON>> weightUpdaterProvider,
      Provider<UnitDistanceUpdater<CON>> distanceUpdaterProvider,
      Provider<UnitElevationUpdater<CON>> elevationUpdaterProvider,
      Provider<DataSourceObservable<CON>> sourceProvider) {
    assert heightProvider != null;
    this.heightProvider = heightProvider;
    assert weightProvider != null;
    this.weightProvider = weightProvider;
    assert distanceProvider != null;
    this.distanceProvider = distanceProvider;
    assert elevationProvider != null;
    this.elevationProvider = elevationProvider;
    assert unitUpdaterProvider != null;
    this.unitUpdaterProvider = unitUpdaterProvider;
    assert heightUpdaterProvider != null;
    this.heightUpdaterProvider = heightUpdaterProvider;
    assert weightUpdaterProvider != null;
    this.weightUpdaterProvider = weightUpdaterProvider;
    assert distanceUpdaterProvider != null;
    this.distanceUpdaterProvider = distanceUpdaterProvider;
    assert elevationUpdaterProvider != null;
    this.elevationUpdaterProvider = elevationUpdaterProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(UnitObservable<CON> instance) {
    // A null instance fails fast with a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call yields whatever the binding supplies, either a shared or a new object
    // depending on its scope. Nothing here caches values between instances.
    instance.heightProvider = heightProvider.get();
    instance.weightProvider = weightProvider.get();
    instance.distanceProvider = distanceProvider.get();
    instance.elevationProvider = elevationProvider.get();
    instance.unitUpdater = unitUpdaterProvider.get();
    instance.heightUpdater = heightUpdaterProvider.get();
    instance.weightUpdater = weightUpdaterProvider.get();
    instance.distanceUpdater = distanceUpdaterProvider.get();
    instance.elevationUpdater = elevationUpdaterProvider.get();
    // This is a separate get call from the one the factory passes to the constructor. The
    // constructor's read pipelines and the update methods share one data source only if that
    // binding returns the same object each time.
    instance.source = sourceProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them.
   */
  public static <CON> MembersInjector<UnitObservable<CON>> create(
      Provider<UnitHeightReader<CON>> heightProvider,
      Provider<UnitWeightReader<CON>> weightProvider,
      Provider<UnitDistanceReader<CON>> distanceProvider,
      Provider<UnitElevationReader<CON>> elevationProvider,
      Provider<UnitUpdater<CON>> unitUpdaterProvider,
      Provider<UnitHeightUpdater<CON>> heightUpdaterProvider,
      Provider<UnitWeightUpdater<CON>> weightUpdaterProvider,
      Provider<UnitDistanceUpdater<CON>> distanceUpdaterProvider,
      Provider<UnitElevationUpdater<CON>> elevationUpdaterProvider,
      Provider<DataSourceObservable<CON>> sourceProvider) {
    return new UnitObservable_MembersInjector<CON>(
        heightProvider,
        weightProvider,
        distanceProvider,
        elevationProvider,
        unitUpdaterProvider,
        heightUpdaterProvider,
        weightUpdaterProvider,
        distanceUpdaterProvider,
        elevationUpdaterProvider,
        sourceProvider);
  }
}
