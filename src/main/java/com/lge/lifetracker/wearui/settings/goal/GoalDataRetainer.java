/*
 * Lets fragments reach the host's shared goal subject and goal presenter without depending on the
 * activity class.
 */
package com.lge.lifetracker.wearui.settings.goal;

import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.presenter.GoalPresenter;

import rx.subjects.Subject;

public interface GoalDataRetainer {

  Subject<GoalData, GoalData> goalSubject();

  GoalPresenter goalPresenter();
}
