/*
 * Dagger members injector for ProfileObservable that keeps a provider for each injected field and
 * copies one value from each into the instance when injectMembers runs. create() builds it from
 * the four providers. The field named provider is filled from providerProvider. The profile
 * pipeline reads that field lazily, so this injection must finish before anyone subscribes to
 * read(). The asserts only take effect when assertions are enabled.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.ProfileReader;
import com.lge.lifetracker.repository.adapter.ProfileUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector has to run before read() is subscribed, since the pipeline calls the field
 * provider.
 */
public final class ProfileObservable_MembersInjector<CON, UNIT_CON> implements MembersInjector<ProfileObservable<CON, UNIT_CON>> {
    private final Provider<ProfileReader<CON>> providerProvider;
    private final Provider<ProfileUpdater<CON>> updaterProvider;
    private final Provider<UnitObservable<UNIT_CON>> unitObservableProvider;
    private final Provider<DataSourceObservable<CON>> sourceProvider;

    public ProfileObservable_MembersInjector(Provider<ProfileReader<CON>> providerProvider, Provider<ProfileUpdater<CON>> updaterProvider, Provider<UnitObservable<UNIT_CON>> unitObservableProvider, Provider<DataSourceObservable<CON>> sourceProvider) {
        assert providerProvider != null;
        this.providerProvider = providerProvider;
        assert updaterProvider != null;
        this.updaterProvider = updaterProvider;
        assert unitObservableProvider != null;
        this.unitObservableProvider = unitObservableProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public void injectMembers(ProfileObservable<CON, UNIT_CON> instance) {
        // A null instance is rejected before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.provider = providerProvider.get();
        instance.updater = updaterProvider.get();
        instance.unitObservable = unitObservableProvider.get();
        // This fills the field used by update(). The constructor's source argument was supplied
        // separately by the factory.
        instance.source = sourceProvider.get();
    }

    public static <CON, UNIT_CON> MembersInjector<ProfileObservable<CON, UNIT_CON>> create(Provider<ProfileReader<CON>> providerProvider, Provider<ProfileUpdater<CON>> updaterProvider, Provider<UnitObservable<UNIT_CON>> unitObservableProvider, Provider<DataSourceObservable<CON>> sourceProvider) {
        return new ProfileObservable_MembersInjector<CON, UNIT_CON>(providerProvider, updaterProvider, unitObservableProvider, sourceProvider);
    }
}
