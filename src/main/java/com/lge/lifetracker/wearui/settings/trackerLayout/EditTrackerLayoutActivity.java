/*
 * Lets the user choose which three values a tracker screen shows for one exercise type, then saves
 * that choice. onCreate reads the exercise type from the launching intent and looks up its
 * preference keys and defaults. It then loads the three stored values off the main thread into
 * mInfo1..mInfo3 and their labels. Tapping a row opens EditTrackerLayoutUnitsActivity with that
 * row's current value, and the chosen unit comes back through onActivityResult into the matching
 * field. Save writes all three fields under the same keys and shows a confirmation; cancel closes
 * without writing.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.track.ExerciseType;
import com.lge.lifetracker.wearui.track.TrackResources;
import com.lge.lifetracker.whealth.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.util.async.Async;

public class EditTrackerLayoutActivity extends Activity {

  private static final String TAG = EditTrackerLayoutActivity.class.getName();
  /**
   * Distinct request codes let onActivityResult tell which of the three rows a returned unit
   * belongs to.
   */
  private static final int REQUEST_CODE_INFO1 = 99;
  private static final int REQUEST_CODE_INFO2 = 98;
  private static final int REQUEST_CODE_INFO3 = 97;

  @Bind(R.id.icon)
  ImageView mTrackerIcon;

  @Bind(R.id.exercise)
  TextView mExercise;

  @Bind(R.id.tracker_info1)
  TextView mTrackerInfo1;

  @Bind(R.id.tracker_info2)
  TextView mTrackerInfo2;

  @Bind(R.id.tracker_info3)
  TextView mTrackerInfo3;

  private TrackData.ExerciseType mExerciseType;
  /**
   * Current selection for each row, held as the name of a TrackLayoutUnitType constant; these
   * strings are passed to the picker and stored by saveLayoutEdit.
   */
  private String mInfo1;
  private String mInfo2;
  private String mInfo3;

  /**
   * Supplies preference keys key1..key3 and defaults val1..val3 for this exercise type, used both
   * when loading and when saving.
   */
  private WHealthSettingPreference.TrackInfo mTrackInfo;

  /**
   * Holds the three preference loads so onDestroy can cancel any that are still pending.
   */
  private CompositeSubscription mCompositeSubscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_tracker_layout);
    ButterKnife.bind(this);
    // The launching intent must carry a serializable ExerciseType under "exerciseType"; its type
    // field selects the entry in TRACKINFOMAP.
    ExerciseType exerciseType = (ExerciseType) getIntent().getSerializableExtra("exerciseType");

    mExerciseType = exerciseType.type;
    mTrackInfo = WHealthSettingPreference.TRACKINFOMAP.get(mExerciseType);
    // Created before setInitTrackerLayoutInfo because that method adds its loads to it.
    mCompositeSubscription = new CompositeSubscription();
    setInitTrackerLayoutInfo();
  }

  @OnClick(R.id.tracker_info_distance)
  public void editTrackerInfo1() {
    startEditTrackerLayoutUnitsActivity(mInfo1, REQUEST_CODE_INFO1);
  }

  @OnClick(R.id.tracker_info_heartrate)
  public void editTrackerInfo2() {
    startEditTrackerLayoutUnitsActivity(mInfo2, REQUEST_CODE_INFO2);
  }

  @OnClick(R.id.tracker_info_speed)
  public void editTrackerInfo3() {
    startEditTrackerLayoutUnitsActivity(mInfo3, REQUEST_CODE_INFO3);
  }

  /**
   * Passes the row's current value so the picker can scroll to it; the request code routes the
   * answer back to that row.
   */
  private void startEditTrackerLayoutUnitsActivity(String infoType, int requestCode) {
    Intent intent = new Intent(EditTrackerLayoutActivity.this, EditTrackerLayoutUnitsActivity.class);
    intent.putExtra("infoType", infoType);
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      TrackLayoutUnitType unitType = data.getParcelableExtra("unit_type");

      // Only a RESULT_OK answer for one of the three codes changes state: the label shows the
      // unit's string resource while the field keeps the constant name, so a result for code 98
      // updates row two alone. Changes stay in memory until saved.
      if (requestCode == REQUEST_CODE_INFO1 && resultCode == Activity.RESULT_OK) {
        mTrackerInfo1.setText(unitType.stringRes);
        mInfo1 = unitType.type.toString();
      } else if (requestCode == REQUEST_CODE_INFO2 && resultCode == Activity.RESULT_OK) {
        mTrackerInfo2.setText(unitType.stringRes);
        mInfo2 = unitType.type.toString();
      } else if (requestCode == REQUEST_CODE_INFO3 && resultCode == Activity.RESULT_OK) {
        mTrackerInfo3.setText(unitType.stringRes);
        mInfo3 = unitType.type.toString();
      }
    }
  }

  public void setInitTrackerLayoutInfo() {
    mTrackerIcon.setImageResource(TrackResources.getTypeSettingTrackerImageId(mExerciseType));

    mExercise.setText(TrackResources.getTypeStringId(mExerciseType));

    // Each load runs through Async.start off the main thread and is observed on the main thread,
    // so views are only touched there. The three loads are independent and may finish in any
    // order; a failure is logged and leaves that row's field unset.
    mCompositeSubscription.add(
            Async.start(() -> WHealthSettingPreference.getString(EditTrackerLayoutActivity.this, mTrackInfo.key1, mTrackInfo.val1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info1 -> {
                              mInfo1 = info1;
                              // The stored string must name a TrackLayoutUnitType constant;
                              // valueOf maps it to the label resource.
                              mTrackerInfo1.setText(TrackLayoutUnitType.valueOf(mInfo1).stringRes);
                            },
                            throwable -> Log.e(TAG, "error", throwable)));
    mCompositeSubscription.add(
            Async.start(() -> WHealthSettingPreference.getString(EditTrackerLayoutActivity.this, mTrackInfo.key2, mTrackInfo.val2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info2 -> {
                              mInfo2 = info2;
                              mTrackerInfo2.setText(TrackLayoutUnitType.valueOf(mInfo2).stringRes);
                            },
                            throwable -> Log.e(TAG, "error", throwable)));
    mCompositeSubscription.add(
            Async.start(() -> WHealthSettingPreference.getString(EditTrackerLayoutActivity.this, mTrackInfo.key3, mTrackInfo.val3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info3 -> {
                              mInfo3 = info3;
                              mTrackerInfo3.setText(TrackLayoutUnitType.valueOf(mInfo3).stringRes);
                            },
                            throwable -> Log.e(TAG, "error", throwable)));
  }


  @OnClick(R.id.edit_layout_cancel)
  public void cancelLayoutEdit() {
    // Closes without writing, so any picks made since opening are discarded.
    finish();
  }

  @OnClick(R.id.edit_layout_save)
  public void saveLayoutEdit() {

    // All three rows are written whether or not they changed, under the same keys they were read
    // from.
    WHealthSettingPreference.putString(this, mTrackInfo.key1, mInfo1);
    WHealthSettingPreference.putString(this, mTrackInfo.key2, mInfo2);
    WHealthSettingPreference.putString(this, mTrackInfo.key3, mInfo3);

    // Started before finish so the confirmation appears as this screen closes.
    startConfirmActivity();

    finish();
  }

  /**
   * Shows the platform success animation with the saved message.
   */
  private void startConfirmActivity() {
    Intent confirmIntent = new Intent(this, ConfirmationActivity.class);
    confirmIntent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
    confirmIntent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.lt_w_saved));
    startActivity(confirmIntent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels loads still running so their callbacks cannot touch views after the activity is
    // destroyed.
    mCompositeSubscription.unsubscribe();
  }
}
