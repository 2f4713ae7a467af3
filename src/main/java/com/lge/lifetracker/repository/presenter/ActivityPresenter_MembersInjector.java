/*
 * Sets ActivityPresenter's movementPresenter field from a provider held since construction; each
 * injectMembers call draws one value from that provider.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenter_MembersInjector<GOAL_CON, UNIT_CON>
        implements MembersInjector<ActivityPresenter<GOAL_CON, UNIT_CON> > {
    private final Provider<MovementPresenter<UNIT_CON> > movementPresenterProvider;
    public ActivityPresenter_MembersInjector(
            Provider<MovementPresenter<UNIT_CON> >
                    movementPresenterProvider) {
        assert movementPresenterProvider != null;
        this.movementPresenterProvider = movementPresenterProvider;
    }

    @Override
    public void injectMembers(
            ActivityPresenter<GOAL_CON, UNIT_CON> instance) {
        // A null target fails with a descriptive NullPointerException before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This runs on every injection, so injecting the same instance twice replaces the field
        // with a second provider result.
        instance.movementPresenter = movementPresenterProvider.get();
    }

    public static <GOAL_CON, UNIT_CON>
    MembersInjector<ActivityPresenter<GOAL_CON, UNIT_CON> > create(
            Provider<MovementPresenter<UNIT_CON> >
                    movementPresenterProvider) {
        return new ActivityPresenter_MembersInjector<GOAL_CON, UNIT_CON>(movementPresenterProvider);
    }
}
