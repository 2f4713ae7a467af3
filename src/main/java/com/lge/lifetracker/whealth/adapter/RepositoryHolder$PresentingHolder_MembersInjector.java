/*
 * Fills a PresentingHolder by first delegating to the BaseHolder injector for t and then setting p
 * from its own provider. Reusing the supertype injector keeps the base-field logic in one place
 * and guarantees t is set before p.
 */
package com.lge.lifetracker.whealth.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryHolder$PresentingHolder_MembersInjector<T, P>
    implements MembersInjector<RepositoryHolder.PresentingHolder<T, P>> {
  private final MembersInjector<RepositoryHolder.BaseHolder<T>> supertypeInjector;
  private final Provider<P> pProvider;

  public RepositoryHolder$PresentingHolder_MembersInjector(
      MembersInjector<RepositoryHolder.BaseHolder<T>> supertypeInjector,
      Provider<P> pProvider) {
    // These asserts check the constructor arguments only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert pProvider != null;
    this.pProvider = pProvider;
  }

  @Override
  public void injectMembers(RepositoryHolder.PresentingHolder<T, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before p is assigned, so an exception from the base provider leaves p unset.
    supertypeInjector.injectMembers(instance);
    instance.p = pProvider.get();
  }

  public static <T, P> MembersInjector<RepositoryHolder.PresentingHolder<T, P>> create(
      MembersInjector<RepositoryHolder.BaseHolder<T>> supertypeInjector,
      Provider<P> pProvider) {  return new RepositoryHolder$PresentingHolder_MembersInjector<T, P>(supertypeInjector, pProvider);}
}
