/*
 * Dagger factory that builds a StartDateObservable with its no-argument constructor and fills its
 * fields through the members injector, so every get() call returns a new instance.
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StartDateObservable_Factory<CON> implements Factory<StartDateObservable<CON>> {
    private final MembersInjector<StartDateObservable<CON>> membersInjector;

    public StartDateObservable_Factory(MembersInjector<StartDateObservable<CON>> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public StartDateObservable<CON> get() {
        StartDateObservable<CON> instance = new StartDateObservable<CON>();
        // read() needs both reader and source, so they must be injected before the instance is
        // handed out.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static <CON> Factory<StartDateObservable<CON>> create(MembersInjector<StartDateObservable<CON>> membersInjector) {
        return new StartDateObservable_Factory<CON>(membersInjector);
    }
}
