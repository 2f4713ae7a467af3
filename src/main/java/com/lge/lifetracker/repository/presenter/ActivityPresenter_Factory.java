/*
 * Supplies ActivityPresenter instances: get builds a fresh object with the no-argument constructor
 * and passes it to the stored members injector, so that its movementPresenter field is set before
 * the instance is returned.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPresenter_Factory<GOAL_CON, UNIT_CON>
        implements Factory<ActivityPresenter<GOAL_CON, UNIT_CON> > {
    @SuppressWarnings("rawtypes")
    private final MembersInjector<ActivityPresenter<GOAL_CON, UNIT_CON> >
            membersInjector;

    public ActivityPresenter_Factory(
            @SuppressWarnings("rawtypes")
            MembersInjector<ActivityPresenter<GOAL_CON, UNIT_CON> > membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector surfaces as a
        // NullPointerException on the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActivityPresenter<GOAL_CON, UNIT_CON> get() {
        ActivityPresenter<GOAL_CON, UNIT_CON> instance = new ActivityPresenter<GOAL_CON, UNIT_CON>();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static <GOAL_CON, UNIT_CON>
    Factory<ActivityPresenter<GOAL_CON, UNIT_CON> > create(
            @SuppressWarnings("rawtypes")
            MembersInjector<ActivityPresenter<GOAL_CON, UNIT_CON> > membersInjector) {
        // create only wraps the constructor, so each call returns a separate factory.
        return new ActivityPresenter_Factory<GOAL_CON, UNIT_CON>(membersInjector);
    }
}
