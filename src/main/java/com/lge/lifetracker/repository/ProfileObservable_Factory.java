/*
 * Dagger factory that builds a ProfileObservable by passing a data source to its constructor and
 * then running the members injector, returning a new instance on every get().
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileObservable_Factory<CON, UNIT_CON> implements Factory<ProfileObservable<CON, UNIT_CON>> {
    private final MembersInjector<ProfileObservable<CON, UNIT_CON>> membersInjector;
    private final Provider<DataSourceObservable<CON>> sourceProvider;

    public ProfileObservable_Factory(MembersInjector<ProfileObservable<CON, UNIT_CON>> membersInjector, Provider<DataSourceObservable<CON>> sourceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ProfileObservable<CON, UNIT_CON> get() {
        // The constructor needs a source because it builds the profile pipeline right away. The
        // field source, which update() uses, is set later by the injector through its own
        // provider, so the two come from separate get() calls.
        ProfileObservable<CON, UNIT_CON> instance = new ProfileObservable<>(sourceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static <CON, UNIT_CON> Factory<ProfileObservable<CON, UNIT_CON>> create(MembersInjector<ProfileObservable<CON, UNIT_CON>> membersInjector, Provider<DataSourceObservable<CON>> sourceProvider) {
        return new ProfileObservable_Factory<CON, UNIT_CON>(membersInjector, sourceProvider);
    }
}
