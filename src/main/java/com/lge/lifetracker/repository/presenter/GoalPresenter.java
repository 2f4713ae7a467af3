/*
 * Turns a goal record into a stream of goal presentations, one per emission of the goal movement's
 * presentation.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.GoalPresentation;

import javax.inject.Inject;

import rx.Observable;

public class GoalPresenter<UNIT_CON> {
    @Inject MovementPresenter<UNIT_CON> movementPresenter;

    @Inject
    public GoalPresenter() {
    }

    public Observable<GoalPresentation> present(GoalData goalData) {
        // One builder serves every emission of this call, with each emission overwriting its
        // fields before build.
        GoalPresentation.Builder builder = GoalPresentation.builder();
        return movementPresenter.present(goalData.goal())
                .map(builder::goal)
                .map(b -> b.data(goalData))
                .map(b -> b.goalType(goalData.type()))
                .map(GoalPresentation.Builder::build);
    }
}
