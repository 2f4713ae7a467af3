/*
 * Produces DataSourceObservable instances for dagger. get() calls the constructor with a freshly
 * provided connector and scheduler holder, then passes the instance to the members injector to
 * fill its checker and logger fields. create() is the static entry point that wraps the three
 * providers.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.DataSourceConnector;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceObservable_Factory<CON> implements Factory<DataSourceObservable<CON>> {
  private final MembersInjector<DataSourceObservable<CON>> membersInjector;
  private final Provider<DataSourceConnector<CON>> connectorProvider;
  private final Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider;
  
  public DataSourceObservable_Factory(
      MembersInjector<DataSourceObservable<CON>> membersInjector, 
      Provider<DataSourceConnector<CON>> connectorProvider, 
      Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert connectorProvider != null;
    this.connectorProvider = connectorProvider;
    assert schedulerHolderProvider != null;
    this.schedulerHolderProvider = schedulerHolderProvider;
  }

  @Override
  public DataSourceObservable<CON> get() {
    DataSourceObservable<CON> instance =
        new DataSourceObservable<CON>(connectorProvider.get(), schedulerHolderProvider.get());
    // Field injection must follow construction, because checker and logger stay null until this
    // call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <CON> Factory<DataSourceObservable<CON>> create(
      MembersInjector<DataSourceObservable<CON>> membersInjector, 
      Provider<DataSourceConnector<CON>> connectorProvider, 
      Provider<DataSourceObservable.ConnectionSchedulerHolder> schedulerHolderProvider) {
    return new DataSourceObservable_Factory<CON>(
        membersInjector, connectorProvider, schedulerHolderProvider);
  }
}
