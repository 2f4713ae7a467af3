/*
 * Fills the checker and logger fields of an already constructed DataSourceObservable from dagger
 * providers, and asks each provider for a value on every injectMembers call.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.DebugLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSourceObservable_MembersInjector<CON> implements MembersInjector<DataSourceObservable<CON>> {
  private final Provider<DataSourceChecker<CON>> checkerProvider;
  private final Provider<DebugLogger> loggerProvider;
  
  public DataSourceObservable_MembersInjector(
      Provider<DataSourceChecker<CON>> checkerProvider, Provider<DebugLogger> loggerProvider) {
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(DataSourceObservable<CON> instance) {
    // A null instance is rejected up front, so the error names the cause instead of surfacing as a
    // bare field access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field is read during injection, so the order of these two assignments does not
    // matter.
    instance.checker = checkerProvider.get();
    instance.logger = loggerProvider.get();
  }

  public static <CON> MembersInjector<DataSourceObservable<CON>> create(
      Provider<DataSourceChecker<CON>> checkerProvider, Provider<DebugLogger> loggerProvider) {
    return new DataSourceObservable_MembersInjector<CON>(checkerProvider, loggerProvider);
  }
}
