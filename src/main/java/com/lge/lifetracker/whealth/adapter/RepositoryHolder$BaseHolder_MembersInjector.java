/*
 * Fills the t field of a BaseHolder from a Provider and rejects a null holder with
 * NullPointerException before the provider is touched. The static create method only wraps the
 * given provider in a new injector.
 */
package com.lge.lifetracker.whealth.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryHolder$BaseHolder_MembersInjector<T>
    implements MembersInjector<RepositoryHolder.BaseHolder<T>> {
  private final Provider<T> tProvider;

  public RepositoryHolder$BaseHolder_MembersInjector(Provider<T> tProvider) {
    assert tProvider != null;
    this.tProvider = tProvider;
  }

  @Override
  public void injectMembers(RepositoryHolder.BaseHolder<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether holders share one instance depends on the
    // binding's scope.
    instance.t = tProvider.get();
  }

  public static <T> MembersInjector<RepositoryHolder.BaseHolder<T>> create(Provider<T> tProvider) {  return new RepositoryHolder$BaseHolder_MembersInjector<T>(tProvider);}
}
