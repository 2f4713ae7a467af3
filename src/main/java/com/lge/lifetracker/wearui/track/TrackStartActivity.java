/*
 * Drives the watch's workout tracking screen. It can start a session, then mirrors the tracker
 * controller's streams onto the view, and it sends pause, resume and stop commands back. onCreate
 * injects the three repository holders and binds the views. onStart puts eight Rx subscriptions
 * into one CompositeSubscription, and onStop clears them. Coaching state and the ambient flag
 * choose a ScreenMode that a TrackStyleSwitcher applies, and the ambient flag is fed by the
 * ambient callbacks and onNewIntent. While recording in ambient mode, an exact alarm relaunches
 * the activity on each ten-second boundary, and stopping hands the finished TrackData to a
 * confirmation screen.
 */
package com.lge.lifetracker.wearui.track;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.ImmutableMap;
import com.jakewharton.rxbinding.view.RxView;
import com.lge.lifetracker.repository.data.PaceProfile;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingPresentation;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.settings.trackerLayout.TrackLayoutUnitType;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;
import com.lge.lifetracker.whealth.adapter.TrackerController;
import com.lge.lifetracker.whealth.controller.CoachingData;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class TrackStartActivity extends WearableActivity {

  /**
   * Boolean intent extra. When it is true, onCreate starts a new tracking session straight away
   * instead of only showing the session already running.
   */
  public static final String REQUEST_TRACK_START = "track_start";

  /**
   * Display layouts chosen by switchScreenMode. The three *_AMBIENT values are used only in
   * ambient mode; the others come from mCoachingPhaseScreenMap.
   */
  enum ScreenMode {HOME, SPEED_UP, SLOW_DOWN,
    UNDER_HR_ZONE, OVER_HR_ZONE, NORMAL_AMBIENT, SPEED_UP_AMBIENT, SPEED_DOWN_AMBIENT};

  private static final String TAG = TrackStartActivity.class.getSimpleName();
  /**
   * Ten seconds. The wake-up alarm is aligned to multiples of this wall-clock interval.
   */
  private static final long AMBIENT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

  @Bind(R.id.tracking_full_layout) FrameLayout mFullScreen;
  @Bind(R.id.tracking_top_layout) LinearLayout mTopLayout;
  @Bind(R.id.tracking_duration) TextView mRecordingTime;

  @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
  @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
  @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
  @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
  @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
  @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
  @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
  @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
  @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;

  @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;
  @Bind(R.id.tracking_detail_info_layout) LinearLayout mDetailInfoLayout;

  @Bind(R.id.pause_btn)         ImageView mPauseBtn;
  @Bind(R.id.stop_btn)          ImageView mStopBtn;

  private CompositeSubscription mSubscriptions = new CompositeSubscription();

  private final long CONTROL_BUTTON_APPEAR_TIME = 2000L;

  /**
   * Built once the exercise type and pace profile are known. It maps a ScreenMode to the switcher
   * that restyles mFullScreen, and switchScreenMode calls it for every coaching or ambient change.
   */
  private Func1<ScreenMode, TrackStyleSwitcher> mSwitcherGetter;

  private AlarmManager mAmbientStateAlarmManager;
  private PendingIntent mAmbientStatePendingIntent;
  /**
   * Holds the latest ambient flag. Starting at false lets the combineLatest streams that depend on
   * it emit before any ambient callback arrives.
   */
  private BehaviorSubject<Boolean> mAmbient = BehaviorSubject.create(false);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setAmbientEnabled();
    setAlarmManager();
    setContentView(R.layout.fragment_tracking);
    // The holders are injected before startTracker runs, because it reads the controller and
    // notification holders.
    final RepositoryComponent component = RepositoryComponentFactory.create(this);
    component.inject(mTrackHolder);
    component.inject(mTrackerController);
    component.inject(mTrackingOnGoingNotiManagerHolder);
    // Binding looks up views in the layout that setContentView inflated above, so it must come
    // after that call.
    ButterKnife.bind(this, this);
    if (getIntent().getBooleanExtra(REQUEST_TRACK_START, false)) {
      startTracker();
    }
  }

  private void setAlarmManager(){
    mAmbientStateAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    // Intent that relaunches this same activity. With request code 0 and FLAG_UPDATE_CURRENT, the
    // same PendingIntent comes back each time, so setExact replaces any pending alarm and the
    // cancel in onExitAmbient matches it.
    final Intent ambientStateIntent = new Intent(getApplicationContext(), TrackStartActivity.class);
    final int mRequestCode = 0;
    mAmbientStatePendingIntent = PendingIntent.getActivity(getApplicationContext(),
        mRequestCode, ambientStateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The alarm's intent arrives here. Re-emitting the ambient flag retriggers the state and
    // ambient combination, which arms the next wake-up and keeps the ten-second cycle going.
    setIntent(intent);
    mAmbient.onNext(isAmbient());
  }

  @Override
  protected void onStart() {
    super.onStart();

    mSubscriptions.add(
      Observable.combineLatest(
        WHealthSettingPreference.trackerExerciseType(this),
        paceProfile(),
        Pair::create)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          p -> {
            // Rebuilt whenever the exercise type or pace profile changes, using the profile's
            // heart-rate zone limits. The duration display is reset to zero at the same time.
            mSwitcherGetter = TrackStyleSwitcher.concreteSwitcher(
              this, mFullScreen, p.first, p.second.zoneHeartRateLowerLimit(), p.second.zoneHeartRateUpperLimit());
            updateDuration(0);
          },
          throwable -> {
            // Every stream here that errors or completes closes the screen, because the display
            // can no longer follow the session.
            finish();
          },
          () -> {
            finish();
          }
        )
    );

    // A change in either the coaching state or the ambient flag re-renders the layout for the
    // latest pair.
    mSubscriptions.add(
        Observable.combineLatest(
            coachingStateStream(),
            mAmbient.asObservable(),
            Pair::create)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                p -> switchScreenMode(p.second, p.first),
                throwable -> {
                  finish();
                },
                () -> {
                  finish();
                }
            )
    );

    // Each presentation is paired with the user's chosen layout for the three info slots.
    mSubscriptions.add(
      Observable.combineLatest(
          trackingDataStream(),
          WHealthSettingPreference.trackerViewConfiguration(this),
          RenderInfo::new)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
          info -> updateUITrackingDataWithPresentation(info),
          throwable -> {
            finish();
          },
          () -> {
            finish();
          }
      )
    );

    mSubscriptions.add(
      trackerStates()
        .filter(state -> state == TrackerController.TrackerState.RECORDING || state == TrackerController.TrackerState.PAUSED)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            state -> updateUICommandButtons(state),
            throwable -> {
              finish();
            },
            () -> {
              finish();
            }
        )
    );

    mSubscriptions.add(
      duration()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            d -> updateDuration(d.getMillis()),
            throwable -> {
              finish();
            },
            () -> {
              finish();
            }
        )
    );

    // Each click takes the first tracker state emitted after it and toggles: PAUSED resumes, and
    // any other state pauses.
    mSubscriptions.add(
      RxView.clicks(mPauseBtn)
        .flatMap(click -> trackerStates().take(1))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          state -> {
            if (state == TrackerController.TrackerState.PAUSED) {
              resumeTracker();
            } else {
              pauseTracker();
            }
          },
          throwable -> {
            Log.e(TAG, "clicks(mPauseBtn)");
          }
        )
    );

    mSubscriptions.add(
      RxView.clicks(mStopBtn)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          click -> stopTracker(),
          throwable -> {
            Log.e(TAG, "clicks(mStopBtn)");
          }
        )
    );

    // Tracker state and the ambient flag together decide whether the wake-up alarm is armed.
    mSubscriptions.add(
        Observable.combineLatest(
            trackerStates(),
            mAmbient.asObservable(),
            Pair::create)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                p -> setWakeUpAlarm(p.first, p.second),
                throwable -> {
                  finish();
                },
                () -> {
                  finish();
                }
            )
    );
  }

  private void setWakeUpAlarm(TrackerController.TrackerState state, boolean mAmbientState){
    Log.d(TAG, "state : " + state.toString() + " isAmbient : " + mAmbientState);
    // The alarm is armed only while the watch is ambient and the tracker is recording. A paused or
    // interactive session gets no new alarm, and leaving ambient cancels the pending one.
    if (mAmbientState == true && TrackerController.TrackerState.RECORDING.equals(state)){
      // wake up at the next multiple of the ambient interval
      final long now = System.currentTimeMillis();
      // Example: now = 1,234,567 ms gives now % 10000 = 4,567 and a delay of 5,433, so the alarm
      // fires at 1,240,000. If now is already a multiple, the delay is a full 10,000 rather than
      // zero.
      final long delay = AMBIENT_INTERVAL_MS - now % AMBIENT_INTERVAL_MS;
      final long triggerTime = now + delay;

      // RTC_WAKEUP with setExact wakes the device at exactly that wall-clock time, not at a
      // batched later time.
      mAmbientStateAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, mAmbientStatePendingIntent);
    }
  }

  @Override
  public void onEnterAmbient(Bundle ambientDetails) {
    super.onEnterAmbient(ambientDetails);
    Log.i(TAG, "onEnterAmbient : " + isAmbient());
    mAmbient.onNext(isAmbient());
  }

  @Override
  public void onUpdateAmbient() {
    super.onUpdateAmbient();
    Log.i(TAG, "onUpdateAmbient : " + isAmbient());
    mAmbient.onNext(isAmbient());
  }

  @Override
  public void onExitAmbient() {
    super.onExitAmbient();
    Log.i(TAG, "onExitAmbient : " + isAmbient());
    // Cancelled before false is published, so the wake-up cycle stops when the watch leaves
    // ambient mode.
    mAmbientStateAlarmManager.cancel(mAmbientStatePendingIntent);
    mAmbient.onNext(isAmbient());
  }

  final void showConfirmView(TrackData trackData) {
    Log.i(TAG, "showConfirmView");
    Intent intent = new Intent(this, TrackConfirmationActivity.class);
    intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
    intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.lt_w_saved));
    intent.putExtra("track_data", trackData);
    startActivity(intent);
    // Finishing here keeps the completed session's screen out of the back stack.
    finish();
  }

  private void startTracker() {
    Log.i(TAG, "startTracker");

    // Reads the stored tracker preference pair, passes both values to the controller's start, and
    // shows the ongoing-recording notification for the first value.
    WHealthSettingPreference.trackerPreferences(this)
      .subscribe(
        p -> {
          mTrackerController.get().start(p.first, p.second);
          mTrackingOnGoingNotiManagerHolder.get().showRecordingOngoingNotification(p.first);
        }
      );
  }

  private void resumeTracker() {
    Log.i(TAG, "resumeTracker");
    mTrackerController.get().resume();
  }

  private void pauseTracker() {
    Log.i(TAG, "pauseTracker");
    mTrackerController.get().pause();
  }

  private void stopTracker() {
    Log.i(TAG, "stopTracker");
    // The ongoing notification is removed before stop() is requested. The saved TrackData goes to
    // the confirmation screen, and a stop error only closes this activity.
    mTrackingOnGoingNotiManagerHolder.get().cancel();
    mSubscriptions.add(
      mTrackerController.get()
        .stop()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            trackData -> showConfirmView(trackData),
            e -> finish()
        )
    );
  }

  /**
   * The pause button also serves as resume: a paused session shows the record icon, and any other
   * state shows the pause icon.
   */
  final void updateUICommandButtons(TrackerController.TrackerState state) {
    if (state == TrackerController.TrackerState.PAUSED) {
      mPauseBtn.setImageResource(R.drawable.btn_command_record_drawable);
    } else {
      mPauseBtn.setImageResource(R.drawable.btn_command_pause_drawable);
    }
  }

  private void updateDuration(long millis) {
    mRecordingTime.setText(TrackUtils.formatElapsedTime(millis));
  }

  private Observable<TrackerController.TrackerState> trackerStates() {
    return mTrackerController.get().trackerStates();
  }

  private Observable<Duration> duration() {
    return mTrackerController.get().duration();
  }

  @NonNull private Observable<TrackingPresentation> trackingDataStream() {
    // switchMap drops a presentation still in progress when newer tracking data arrives, so only
    // the latest sample is rendered.
    return mTrackerController.get().trackingData()
        .switchMap(
            t -> mTrackHolder.presenter()
                .present(t));
  }

  @NonNull private Observable<CoachingData.State> coachingStateStream() {
    return mTrackerController.get().coachingState();
  }

  @NonNull private Observable<PaceProfile> paceProfile() {
    return mTrackerController.get().paceProfile();
  }

  @Override
  protected void onStop() {
    Log.i(TAG, "onStop");
    super.onStop();
    // clear() unsubscribes everything added in onStart or by stopTracker but keeps the composite
    // usable, so the next onStart can add fresh subscriptions.
    mSubscriptions.clear();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private void switchScreenMode(boolean isAmbient, CoachingData.State newState) {
    // Ambient mode keeps only the speed hints. SPEED_UP and SLOW_DOWN get ambient variants; every
    // other mode, such as UNDER_HR_ZONE from SPEED_UP_HR, falls back to NORMAL_AMBIENT.
    ScreenMode screenMode = mCoachingPhaseScreenMap.get(newState);

    if(isAmbient){
      if( screenMode == ScreenMode.SPEED_UP) {
        screenMode = ScreenMode.SPEED_UP_AMBIENT;
      }else if(screenMode == ScreenMode.SLOW_DOWN) {
        screenMode = ScreenMode.SPEED_DOWN_AMBIENT;
      }else {
        screenMode = ScreenMode.NORMAL_AMBIENT;
      }
    }

    TrackStyleSwitcher switcher = mSwitcherGetter.call(screenMode);
    switcher.call();
  }

  /**
   * Immutable pair of a tracking presentation and the view configuration. combineLatest builds it
   * so that both are rendered together.
   */
  static class RenderInfo {
    private final TrackingPresentation trackingPresentation;
    private final WHealthSettingPreference.TrackerViewConfiguration viewConfiguration;

    RenderInfo(TrackingPresentation trackingPresentation,
      WHealthSettingPreference.TrackerViewConfiguration viewConfiguration) {
      this.trackingPresentation = trackingPresentation;
      this.viewConfiguration = viewConfiguration;
    }
  }

  /**
   * Fills the top, lower-left and lower-right slots, each with the unit type its configuration
   * names.
   */
  final void updateUITrackingDataWithPresentation(@NonNull RenderInfo trackingInfo) {
    TrackingPresentation trackingData = trackingInfo.trackingPresentation;
    WHealthSettingPreference.TrackerViewConfiguration configuration = trackingInfo.viewConfiguration;

    renderUnitUI(configuration.top, mInfo01Image, mInfo01Value, mInfo01Unit, trackingData, "top");
    renderUnitUI(configuration.lowerLeft, mInfo02Image, mInfo02Value, mInfo02Unit, trackingData, "left");
    renderUnitUI(configuration.lowerRight, mInfo03Image, mInfo03Value, mInfo03Unit, trackingData, "right");
  }

  /**
   * Only heart rate shows its icon. Otherwise the top slot hides the icon with INVISIBLE and keeps
   * its space, while the lower slots use GONE and collapse it. The unit type picks which value and
   * unit text are read from the presentation.
   */
  private void renderUnitUI(TrackLayoutUnitType unitType, ImageView imageView, TextView valeView, TextView unitView, TrackingPresentation presentation, String target){
    if(unitType == TrackLayoutUnitType.HEARTRATE){
      imageView.setVisibility(View.VISIBLE);
    }
    else{
      if(target.equals("top")){
        imageView.setVisibility(View.INVISIBLE);
      }
      else{
        imageView.setVisibility(View.GONE);
      }
    }

    Presentation representation = TrackLayoutUnitType.getValue(unitType, presentation);
    valeView.setText(representation.value);
    unitView.setText(representation.unit);
  }

  RepositoryHolder.Track mTrackHolder = new RepositoryHolder.Track();

  /**
   * Maps coaching state to screen mode; NORMAL and PAUSED both show the home layout.
   */
  final ImmutableMap<CoachingData.State, ScreenMode> mCoachingPhaseScreenMap = ImmutableMap.<CoachingData.State, ScreenMode>builder()
    .put(CoachingData.State.NORMAL, ScreenMode.HOME)
    .put(CoachingData.State.PAUSED, ScreenMode.HOME)
    .put(CoachingData.State.SPEED_UP_HR, ScreenMode.UNDER_HR_ZONE)
    .put(CoachingData.State.SLOW_DOWN_HR, ScreenMode.OVER_HR_ZONE)
    .put(CoachingData.State.SPEED_UP, ScreenMode.SPEED_UP)
    .put(CoachingData.State.SLOW_DOWN, ScreenMode.SLOW_DOWN)
    .build();

  /**
   * Like the other two holders, this one is filled by component.inject in onCreate, and its get()
   * is used from then on.
   */
  RepositoryHolder.TrackerController mTrackerController = new RepositoryHolder.TrackerController();

  RepositoryHolder.TrackingOnGoingNotiManagerHolder mTrackingOnGoingNotiManagerHolder = new RepositoryHolder.TrackingOnGoingNotiManagerHolder();
}
