/*
 * Fills a MovementPresenter's unit stream and DataPresenter fields from two providers kept since
 * construction. injectMembers pulls one value from each provider on every call, so the presenter
 * must already exist. Whether values are shared across presenters depends on how the providers are
 * bound.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementPresenter_MembersInjector<UNIT_CON>
    implements MembersInjector<MovementPresenter<UNIT_CON>> {
  private final Provider<UnitObservable<UNIT_CON>> unitObservableProvider;

  private final Provider<DataPresenter> dataPresenterProvider;

  public MovementPresenter_MembersInjector(
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider) {
    // This check runs only when the JVM has assertions enabled. Otherwise a null provider is kept
    // and fails only at its first get.
    assert unitObservableProvider != null;
    this.unitObservableProvider = unitObservableProvider;
    assert dataPresenterProvider != null;
    this.dataPresenterProvider = dataPresenterProvider;
  }

  @Override
  public void injectMembers(MovementPresenter<UNIT_CON> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.unitObservable = unitObservableProvider.get();
    instance.dataPresenter = dataPresenterProvider.get();
  }

  public static <UNIT_CON> MembersInjector<MovementPresenter<UNIT_CON>> create(
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider) {
    return new MovementPresenter_MembersInjector<UNIT_CON>(unitObservableProvider, dataPresenterProvider);
  }
}
