/*
 * Builds a wearable settings menu: a scrolling list with one row per Settings constant, each row
 * showing a title and a current value. The repository holders are injected on attach and supply
 * the goal, unit and alarm-controller sources. onResume subscribes to these sources and writes
 * their values into the adapter on the main thread, and onPause drops those subscriptions. Tapping
 * a row opens the matching settings screen, except the exercise notification row, which reads the
 * alarm status once and flips it. The list header slides up with the list as it scrolls.
 */
package com.lge.lifetracker.wearui.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.GoalPresentation;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.presenter.GoalPresenter;
import com.lge.lifetracker.wearui.settings.deletedata.DeleteDataActivity;
import com.lge.lifetracker.wearui.settings.goal.GoalActivity;
import com.lge.lifetracker.wearui.settings.goal.GoalTypeActivity;
import com.lge.lifetracker.wearui.settings.profile.ProfileActivity;
import com.lge.lifetracker.wearui.settings.trackerLayout.TrackerLayoutActivity;
import com.lge.lifetracker.wearui.settings.units.UnitActivity;
import com.lge.lifetracker.wearui.settings.units.UnitSettings;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import static com.lge.lifetracker.wearui.settings.SettingFragment.Settings.*;

public class SettingFragment extends Fragment
    implements WearableListView.ClickListener, WearableListView.OnScrollListener {

  private final String TAG = SettingFragment.class.getSimpleName();

  private Activity mActivity;
  @Bind(R.id.setting_list) WearableListView mListView;
  @Bind(R.id.setting_list_header) TextView mListHeaderView;
  private SettingListAdapter mAdapter;

  /**
   * These holders are filled in onAttach, which runs before onCreateView and onResume read from
   * them.
   */
  RepositoryHolder.BaseDataPresenter dataHolder = new RepositoryHolder.BaseDataPresenter();
  RepositoryHolder.Unit unitHolder = new RepositoryHolder.Unit();
  RepositoryHolder.Goal goalHolder = new RepositoryHolder.Goal();
  RepositoryHolder.ActivityAlarmControllerHolder alarmControllerHolder =
      new RepositoryHolder.ActivityAlarmControllerHolder();
  /**
   * Collects the onResume subscriptions so onPause can cancel them all with one clear(). The
   * composite stays usable after clear, so the next onResume can add to it again.
   */
  CompositeSubscription mSubscriptionList = new CompositeSubscription();

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    mActivity = activity;
    RepositoryComponent component = RepositoryComponentFactory.create(mActivity);
    component.inject(dataHolder);
    component.inject(unitHolder);
    component.inject(goalHolder);
    component.inject(alarmControllerHolder);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.round_fragment_setting, container, false);
    ButterKnife.bind(this, rootView);

    // The adapter starts with every Settings constant in declaration order, so list positions
    // follow the enum order and onClick can map a position straight back to a constant.
    mAdapter = new SettingListAdapter(mActivity, new ArrayList<>(Arrays.asList(Settings.values())));
    // Every row gets an empty value first, so rows can render before the asynchronous reads in
    // onResume deliver.
    composeInitialSettingList();
    mListView.setAdapter(mAdapter);
    mListView.setGreedyTouchMode(true);
    mListView.setClickListener(this);
    mListView.addOnScrollListener(this);

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reads today's goal, turns it into a presentation, then shows the goal type name and the goal
    // as value, space, type. For example, value 8000 with type T shows "8000 T".
    mSubscriptionList.add(getTodayGoalData()
        .flatMap(goal -> getGoalPresenter(goal))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(gp -> {
          mAdapter.putValue(GOAL_UNIT, getGoalTypeString(gp.data().type()));
          mAdapter.putValue(DAILY_GOAL, gp.value() + " " + gp.type());
          mAdapter.notifyDataSetChanged();
        }, e -> {
          Log.e(TAG, "error reading goal", e);
        }));

    // Refreshes the units row whenever any unit setting changes. combineLatest waits until height,
    // weight, distance and elevation have each emitted at least once.
    mSubscriptionList.add(getUnitsSetting()
        .observeOn(AndroidSchedulers.mainThread()).subscribe(units -> {
          mAdapter.putValue(UNITS, units.getDescription(dataHolder.get()));
          mAdapter.notifyDataSetChanged();
        }, e -> {
          Log.e(TAG, "error reading unit setting", e);
        }));

    // Keeps the exercise notification row in step with the alarm controller's status stream.
    mSubscriptionList.add(getActivityAlarmStatus()
        .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
          toggleExerciseNotiOnOff(result);
        }, e -> {
          Log.e(TAG, "error exercise noti.", e);
        }));
  }

  /**
   * Picks the on or off label for the exercise notification row from the status, then redraws the
   * list.
   */
  private void toggleExerciseNotiOnOff(boolean result) {
    Log.i(TAG, "toggleExerciseNotiOnOff: " + result);
    if (result) {
      mAdapter.putValue(EXERCISE_NOTI, mActivity.getString(R.string.lt_w_exercise_noti_on));
    } else {
      mAdapter.putValue(EXERCISE_NOTI, mActivity.getString(R.string.lt_w_exercise_noti_off));
    }
    mAdapter.notifyDataSetChanged();
  }

  private Observable<Boolean> getActivityAlarmStatus() {
    return alarmControllerHolder.get().readStatus();
  }

  private String getGoalTypeString(MovementData.Type type) {
    return dataHolder.get().makeString(type);
  }

  final Observable<GoalPresentation> getGoalPresenter(GoalData data) {
    return ((GoalPresenter) goalHolder.presenter()).present(data);
  }

  /**
   * Each item emitted by read() is itself an observable, and flatMap keeps only the first goal
   * from each one.
   */
  private Observable<GoalData> getTodayGoalData() {
    return this.goalHolder.get()
        .read().flatMap(data -> data.take(1));
  }

  private Observable<UnitSettings> getUnitsSetting() {
    return Observable.combineLatest(unitHolder.get().readHeight(),
            unitHolder.get().readWeight(),
            unitHolder.get().readDistance(),
            unitHolder.get().readElevation(),
            (height, weight, distance, elevation) -> {
              return new UnitSettings(height, weight, distance, elevation);
            });
  }

  @Override
  public void onPause() {
    super.onPause();
    // Unsubscribes everything added in onResume, so none of those callbacks touch the adapter
    // while the fragment is paused. The one-shot subscription made in onClick is not part of this
    // list.
    mSubscriptionList.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the scroll listener that onCreateView added.
    mListView.removeOnScrollListener(this);
  }

  private void composeInitialSettingList() {
    for (Settings type : Settings.values()) {
      mAdapter.putValue(type, "");
    }
  }

  @Override public void onClick(WearableListView.ViewHolder v) {
    // The position indexes the adapter's list, which matches the enum order.
    Settings item = mAdapter.getItem(v.getPosition());
    if (item == PROFILE) {
      startActivity(new Intent(mActivity, ProfileActivity.class));
    } else if (item == GOAL_UNIT) {
      startActivity(new Intent(mActivity, GoalTypeActivity.class));
    } else if (item == DAILY_GOAL) {
      startActivity(new Intent(mActivity, GoalActivity.class));
    } else if (item == UNITS) {
      startActivity(new Intent(mActivity, UnitActivity.class));
    } else if (item == EXERCISE_NOTI) {
      // take(1) reads only the current status, so each tap toggles the alarm exactly once.
      getActivityAlarmStatus()
          .take(1)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(status -> {
            activityAlarmController(status);
          }, e -> {
            e.printStackTrace();
          });
    } else if (item == TRACKER_LAYOUT) { // Tracker Layout
      startActivity(new Intent(mActivity, TrackerLayoutActivity.class));
    } else { // DELETE_DATA
      Intent intent = new Intent(getActivity(), DeleteDataActivity.class);
      // Passes the resource id of the delete options array under the "array_id" key.
      intent.putExtra("array_id", R.array.lt_delete_data_list);
      startActivity(intent);
    }
  }

  /**
   * Inverts the current status: an enabled alarm is disabled, and a disabled one is enabled.
   */
  private void activityAlarmController(boolean status) {
    if (status) {
      Log.i(TAG, "Exercise noti. -> disable");
      alarmControllerHolder.get().disable();
    } else {
      Log.i(TAG, "Exercise noti. -> enable");
      alarmControllerHolder.get().enable();
    }
  }

  @Override public void onTopEmptyRegionClick() {

  }

  @Override public void onScroll(int scroll) {

  }

  @Override public void onAbsoluteScrollChange(int scroll) {
    // Moves the header up by the scroll amount but never below its rest position. A scroll of 40
    // gives -40, while a scroll of -10 gives 0.
    float newTranslation = Math.min(-scroll, 0);
    mListHeaderView.setTranslationY(newTranslation);
  }

  @Override public void onScrollStateChanged(int scrollState) {

  }

  @Override public void onCentralPositionChanged(int centralPosition) {

  }


  /**
   * Rows of the settings list; the declaration order is the display order.
   */
  public enum Settings {
    PROFILE,
    GOAL_UNIT,
    DAILY_GOAL,
    UNITS,
    EXERCISE_NOTI,
    TRACKER_LAYOUT,
    DELETE_DATA;

    /**
     * Returns the localized row title. The switch covers every constant, so null is never
     * returned.
     */
    public String settingTitleString(Context context) {
      String title = null;
      switch (this) {
        case PROFILE:
          title = context.getString(R.string.lt_w_profile);
          break;
        case GOAL_UNIT:
          title = context.getString(R.string.lt_w_goal_unit);
          break;
        case DAILY_GOAL:
          title = context.getString(R.string.lt_w_daily_goal);
          break;
        case UNITS:
          title = context.getString(R.string.setting_title_units);
          break;
        case EXERCISE_NOTI:
          title = context.getString(R.string.lt_w_exercise_notification);
          break;
        case TRACKER_LAYOUT:
          title = context.getString(R.string.lt_setting_tracker_layout);
          break;
        case DELETE_DATA:
          title = context.getString(R.string.lt_w_delete_data);
          break;
      }
      return title;
    }
  }

}
