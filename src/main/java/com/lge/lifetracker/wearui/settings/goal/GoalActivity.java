/*
 * Hosts the goal settings screen. On creation it injects the goal repository holder, reads the
 * current goal once and pushes that value into a behavior subject, which fragments reach through
 * GoalDataRetainer. Each resume installs a fresh GoalFragment as the content view. When a profile
 * item is selected, the latest goal in the subject is written back through the repository, and the
 * activity closes once that succeeds.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.presenter.GoalPresenter;
import com.lge.lifetracker.wearui.settings.profile.ProfileFragment;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import rx.internal.util.SubscriptionList;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class GoalActivity extends Activity
        implements GoalDataRetainer, ProfileFragment.OnItemSelectedListener {

  private static final String TAG = GoalActivity.class.getSimpleName();

  RepositoryHolder.Goal goalHolder = new RepositoryHolder.Goal();
  /**
   * A BehaviorSubject replays its last value to late subscribers, so the fragment created in
   * onResume still receives the goal read in onCreate.
   */
  private Subject<GoalData, GoalData> mGoalSubject = BehaviorSubject.create();
  private SubscriptionList mSubscriptionList = new SubscriptionList();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RepositoryComponent component = RepositoryComponentFactory.create(this);
    // Injection has to come first, because goalHolder.get() and goalHolder.presenter() rely on
    // what it fills in.
    component.inject(this.goalHolder);
    // Only the first emission of the inner observable is kept, so later repository changes never
    // reach the subject.
    this.mSubscriptionList.add(this.goalHolder.get().read().flatMap((data) -> data.take(1))
        .subscribe(this.mGoalSubject::onNext, this.mGoalSubject::onError));
  }

  @Override protected void onResume() {
    super.onResume();
    getFragmentManager().beginTransaction().replace(android.R.id.content, new GoalFragment())
        .commit();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancels the initial read if it is still pending when the screen is destroyed.
    this.mSubscriptionList.unsubscribe();
  }

  @Override public Subject<GoalData, GoalData> goalSubject() {
    return this.mGoalSubject;
  }

  @Override public GoalPresenter goalPresenter() {
    return this.goalHolder.presenter();
  }

  @Override public void onItemSelected() {
    // first() takes the value the subject currently holds; if the read or the update fails, the
    // error is only logged and the activity stays open.
    goalSubject()
        .first()
        .flatMap((data) -> this.goalHolder.get().update(data))
        .subscribe((aVoid) -> {
          Log.i(TAG, "goal data is updated.");
          finish();
        }, (error) -> Log.e(TAG, "error update goal", error));
  }
}
