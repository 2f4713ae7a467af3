/*
 * Dagger factory that builds a MotionCountObservable through its no-argument constructor and then
 * fills its fields with the members injector, returning a new instance on every get().
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MotionCountObservable_Factory<CON> implements Factory<MotionCountObservable<CON>> {
    private final MembersInjector<MotionCountObservable<CON>> membersInjector;

    public MotionCountObservable_Factory(MembersInjector<MotionCountObservable<CON>> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MotionCountObservable<CON> get() {
        MotionCountObservable<CON> instance = new MotionCountObservable<CON>();
        // Without this step every injected field stays null and each method fails once subscribed.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static <CON> Factory<MotionCountObservable<CON>> create(MembersInjector<MotionCountObservable<CON>> membersInjector) {
        return new MotionCountObservable_Factory<CON>(membersInjector);
    }
}
