/*
 * Dagger members injector that copies a start-date reader and a data source from their providers
 * into a StartDateObservable. The factory calls it right after construction. The constructor's
 * asserts only run when assertions are enabled.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.StartDateReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartDateObservable_MembersInjector<CON> implements MembersInjector<StartDateObservable<CON>> {
    private final Provider<StartDateReader<CON>> readerProvider;
    private final Provider<DataSourceObservable<CON>> sourceProvider;

    public StartDateObservable_MembersInjector(Provider<StartDateReader<CON>> readerProvider, Provider<DataSourceObservable<CON>> sourceProvider) {
        assert readerProvider != null;
        this.readerProvider = readerProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public void injectMembers(StartDateObservable<CON> instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its value from its own get() call, so any sharing between instances
        // depends on the provider's binding.
        instance.reader = readerProvider.get();
        instance.source = sourceProvider.get();
    }

    public static <CON> MembersInjector<StartDateObservable<CON>> create(Provider<StartDateReader<CON>> readerProvider, Provider<DataSourceObservable<CON>> sourceProvider) {
        return new StartDateObservable_MembersInjector<CON>(readerProvider, sourceProvider);
    }
}
