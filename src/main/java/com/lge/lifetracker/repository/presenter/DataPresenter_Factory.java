/*
 * Builds DataPresenter objects: get creates a new instance and runs the stored members injector on
 * it, so all fifteen string maker fields are filled before it is returned.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DataPresenter_Factory
        implements Factory<DataPresenter> {
    @SuppressWarnings("rawtypes")
    private final MembersInjector<DataPresenter > membersInjector;

    public DataPresenter_Factory(
            @SuppressWarnings("rawtypes")
            MembersInjector<DataPresenter > membersInjector) {
        // Enforced only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataPresenter get() {
        DataPresenter instance = new DataPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory< DataPresenter> create(
            @SuppressWarnings("rawtypes")
            MembersInjector<DataPresenter > membersInjector) {
        // Each create call returns a new factory that wraps the given injector.
        return new DataPresenter_Factory(membersInjector);
    }
}
