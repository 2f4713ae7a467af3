/*
 * Assigns an ActivityObservable's reader, start-date and data-source fields from three providers
 * supplied at construction. Each injectMembers call queries every provider once.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.ActivityReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityObservable_MembersInjector<CON, START_CON> implements MembersInjector<ActivityObservable<CON, START_CON>> {
  private final Provider<ActivityReader<CON>> readerProvider;
  private final Provider<StartDateObservable<START_CON>> startDateObsProvider;
  private final Provider<DataSourceObservable<CON>> sourceProvider;

  public ActivityObservable_MembersInjector(Provider<ActivityReader<CON>> readerProvider, Provider<StartDateObservable<START_CON>> startDateObsProvider, Provider<DataSourceObservable<CON>> sourceProvider) {  
    // Null checks apply only when assertions are enabled.
    assert readerProvider != null;
    this.readerProvider = readerProvider;
    assert startDateObsProvider != null;
    this.startDateObsProvider = startDateObsProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(ActivityObservable<CON, START_CON> instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.reader = readerProvider.get();  
    instance.startDateObs = startDateObsProvider.get();  
    instance.source = sourceProvider.get();  
  }

  /**
   * Static creator that wraps the constructor, taking arguments in the same order.
   */
  public static <CON, START_CON> MembersInjector<ActivityObservable<CON, START_CON>> create(Provider<ActivityReader<CON>> readerProvider, Provider<StartDateObservable<START_CON>> startDateObsProvider, Provider<DataSourceObservable<CON>> sourceProvider) {  
    return new ActivityObservable_MembersInjector<CON, START_CON>(readerProvider, startDateObsProvider, sourceProvider);
  }
}
