/*
 * Presents an ActivityData by passing its movement to an injected MovementPresenter and returning
 * that observable unchanged; the field is set by injection after construction.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.data.ActivityData;
import com.lge.lifetracker.repository.data.MovementPresentation;

import javax.inject.Inject;

import rx.Observable;

/**
 * Presenter for any {@link ActivityData}.
 *
 * GOAL_CON : NA
 * CONVERTER: UNIT_CON
 */
public class ActivityPresenter<GOAL_CON, UNIT_CON> {

    @Inject
    MovementPresenter<UNIT_CON> movementPresenter;

    @Inject
    public ActivityPresenter() {
    }

    /**
     * Presents an activity.
     *
     * @param activityData which activity data.
     * @return Observable{@link MovementPresentation}.
     */
    public Observable<MovementPresentation> present(ActivityData activityData) {
        // No extra mapping is applied, so emissions and errors are exactly those of the movement
        // presenter.
        return movementPresenter.present(activityData.movement());
    }
}
