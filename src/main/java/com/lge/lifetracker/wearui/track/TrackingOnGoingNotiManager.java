/*
 * Keeps an ongoing wearable notification alive for an exercise tracking session, fed by reactive
 * streams from the tracker controller. showRecordingOngoingNotification builds the notification
 * builder when needed, then subscribes to the duration, heart-rate, pause and coaching streams.
 * The first duration value posts the notification. An error or completion on any of the streams
 * calls cancel, which ends every subscription and removes the card. The card's text lives in
 * fields and is also copied into static fields of TrackingOnGoingNotiActivity, while the static
 * sNotiActivated decides whether a builder is rebuilt and whether notify runs.
 */
package com.lge.lifetracker.wearui.track;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.util.Pair;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingPresentation;
import com.lge.lifetracker.wearui.HealthMainActivity;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;
import com.lge.lifetracker.whealth.adapter.TrackerController;
import com.lge.lifetracker.whealth.controller.CoachingData;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Duration;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class TrackingOnGoingNotiManager {

    /**
     * Reused while the notification is active, so the posted card keeps the intents it was built
     * with.
     */
    private NotificationCompat.Builder mNotiBuilder;
    private final String TAG = TrackingOnGoingNotiManager.class.getSimpleName();
    /**
     * Shared by notify and cancel, so both always address the same single tracking card.
     */
    private final int TRACKING_NOTIFICATION_ID = 1000;
    private final int TRACKING_ACTIVITY_REQUEST_CODE = 2000;
    public Context mContext;
    private int mFirstIcon;
    private String mSecondContent;
    private String mThirdContent;
    private CompositeSubscription mSubscriptions;
    /**
     * Static, so it outlives any one instance; it is set true on the first posted duration and
     * false in cancel.
     */
    public static boolean sNotiActivated = false;
    public static final String FIRST_ONGOING_ICON = "first_ongoing_icon";
    public static final String SECOND_ONGOING_DURATION = "second_ongoing_duration";
    public static final String THIRD_ONGOING_HEARTRATE = "third_ongoing_heartrate";
    public static final String FORM_PEEKCARD = "from_peekcard";

    /**
     * Both holders are filled by injection in the constructor and must be filled before any stream
     * method calls get() or presenter().
     */
    RepositoryHolder.Track mTrackHolder = new RepositoryHolder.Track();
    RepositoryHolder.TrackerController mTrackerController = new RepositoryHolder.TrackerController();

    @Inject
    public TrackingOnGoingNotiManager(Context context) {
        Log.i(TAG, "TrackingOnGoingNotiManager");
        // The application context is kept, so this singleton holds no reference to the caller's
        // context.
        mContext = context.getApplicationContext();
        // Placeholder texts are shown until the first duration and heart-rate values arrive.
        mSecondContent = "00:00";
        mThirdContent = "\u2665 0";
        final RepositoryComponent repositoryComponent = RepositoryComponentFactory.create(context);
        repositoryComponent.inject(mTrackHolder);
        repositoryComponent.inject(mTrackerController);
    }

    public void showRecordingOngoingNotification(TrackData.ExerciseType trackType ){
        showRecordingOngoingNotification(trackType,false);
    }

    public void showRecordingOngoingNotification(TrackData.ExerciseType trackType, boolean isLocaleChanged ){
        // A new builder is made when no card is active, when none exists yet, or when the locale
        // changed, so the icon and current texts are captured again into the intent extras.
        if (!sNotiActivated || mNotiBuilder == null || isLocaleChanged) {
            mFirstIcon = updateTrackTypeIcon(trackType.toString());
            TrackingOnGoingNotiActivity.sOnGoingType = mFirstIcon;
            mNotiBuilder = createBuilder();
            if (sNotiActivated) {
                NotificationManagerCompat.from(mContext).notify(TRACKING_NOTIFICATION_ID, mNotiBuilder.build());
            }
        }
        // Each call starts a fresh set of four subscriptions, and cancel clears whichever set is
        // current.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        mSubscriptions = new CompositeSubscription();
        // Duration ticks drive posting, because updateDuration calls notify on the first tick
        // only.
        mSubscriptions.add(trackingDuration().subscribe(
                this::updateDuration, throwable -> {
                    cancel();
                },
                () -> cancel()));

        // combineLatest pairs the latest presentation with the latest coaching state, so heart
        // rate updates only while coaching is NORMAL and nothing flows until both streams have
        // emitted.
        mSubscriptions.add(
                Observable.combineLatest(trackingDataStream(), coachingStates(), Pair::create)
                        .filter(pair -> pair.second == CoachingData.State.NORMAL)
                        .subscribe(pair -> updateTrackingData(pair.first),
                                throwable -> {
                                    cancel();
                                },
                                () -> cancel()));

        // Only PAUSED states pass, replacing the third line with the paused text.
        mSubscriptions.add(trackerStates()
                .filter(state -> state == TrackerController.TrackerState.PAUSED)
                .subscribe(state -> updatePausedState(),
                        throwable -> {
                            cancel();
                        },
                        () -> cancel()));

        // States other than NORMAL and PAUSED reach updateCoachingState, where only the slow-down
        // and speed-up variants change the text.
        mSubscriptions.add(coachingStates()
                .filter(state -> state != CoachingData.State.NORMAL)
                .filter(state -> state != CoachingData.State.PAUSED)
                .subscribe(state -> updateCoachingState(state),
                        throwable -> {
                            cancel();
                        },
                        () -> cancel()));
    }

    /**
     * Needs a prior show call, since mSubscriptions is only assigned there. Resetting both static
     * flags makes the next show build a new builder.
     */
    public void cancel() {
        mSubscriptions.clear();
        NotificationManagerCompat.from(mContext).cancel(TRACKING_NOTIFICATION_ID);
        sNotiActivated = false;
        TrackingOnGoingNotiActivity.sNotiActivated = false;
        Log.i(TAG, "cancel notify");
    }

    final void updateDuration(Duration duration) {
        mSecondContent = TrackUtils.formatElapsedTime(duration.getMillis());
        TrackingOnGoingNotiActivity.sOnGoingTime = mSecondContent;
        // Later ticks update only the fields and statics, so the posted notification keeps the
        // extras captured when its builder was created.
        if (!sNotiActivated) {
            sNotiActivated = true;
            TrackingOnGoingNotiActivity.sNotiActivated = true;
            NotificationManagerCompat.from(mContext).notify(TRACKING_NOTIFICATION_ID, mNotiBuilder.build());
        }
    }

    final void updateCoachingState(CoachingData.State state) {
        switch (state) {
            case SLOW_DOWN:
            case SLOW_DOWN_HR:
                mThirdContent = mContext.getString(R.string.lt_w_track_coach_slowdown);
                TrackingOnGoingNotiActivity.sOnGoingHeartrate = mThirdContent;
                break;
            case SPEED_UP:
            case SPEED_UP_HR:
                mThirdContent = mContext.getString(R.string.lt_w_track_coach_speedup);
                TrackingOnGoingNotiActivity.sOnGoingHeartrate = mThirdContent;
                break;
            // Any other state leaves the third line as it was.
            default:
                break;
        }
    }

    private void updateTrackingData(TrackingPresentation trackingPresentation) {
        // For example, a heart-rate value of 72 yields "♥ 72".
        mThirdContent = "\u2665 " + trackingPresentation.heartRate().value;
        TrackingOnGoingNotiActivity.sOnGoingHeartrate = mThirdContent;
    }

    private void updatePausedState() {
        mThirdContent = mContext.getString(R.string.lt_w_track_paused);
        TrackingOnGoingNotiActivity.sOnGoingHeartrate = mThirdContent;
    }

    /**
     * Matches on the enum's name. The default label sits before WALKING, so any unlisted type
     * falls through to the walking icon.
     */
    private int updateTrackTypeIcon(String trackType) {
        int trackIconId;
        switch (trackType) {
            case "RUNNING":
                trackIconId = R.drawable.ic_tracker_complete_running;
                break;
            case "CYCLING":
                trackIconId = R.drawable.ic_tracker_complete_cycling;
                break;
            case "INLINE_SKATING":
                trackIconId = R.drawable.ic_tracker_complete_inlineskating;
                break;
            case "HIKING":
                trackIconId = R.drawable.ic_tracker_complete_hiking;
                break;
            default:
            case "WALKING":
                trackIconId = R.drawable.ic_tracker_complete_walking;
                break;
        }
        return trackIconId;
    }

    private Observable<TrackerController.TrackerState> trackerStates() {
        return mTrackerController.get().trackerStates();
    }

    private Observable<CoachingData.State> coachingStates() {
        return mTrackerController.get().coachingState();
    }

    @NonNull
    private Observable<TrackingPresentation> trackingDataStream() {
        // switchMap drops the previous presentation stream whenever new tracking data arrives, so
        // only the newest sample's presentation is emitted.
        return mTrackerController.get().trackingData()
                .switchMap(trackingData ->
                        mTrackHolder.presenter().present(trackingData));
    }

    private Observable<Duration> trackingDuration() {
        return mTrackerController.get().duration();
    }

    private NotificationCompat.Builder createBuilder() {
        Intent intent = new Intent(mContext, HealthMainActivity.class);
        // CLEAR_TASK together with NEW_TASK opens HealthMainActivity in a fresh task, and NEW_TASK
        // is needed when starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FORM_PEEKCARD,true);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext, TRACKING_ACTIVITY_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.health_108)
                .setContentIntent(resultPendingIntent)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .extend(getCommonExtender());
    }

    private NotificationCompat.WearableExtender getCommonExtender() {
        Intent intent = new Intent(mContext, TrackingOnGoingNotiActivity.class);
        // The extras are a snapshot of the values at build time, and later changes reach the
        // activity only through its static fields.
        intent.putExtra(FIRST_ONGOING_ICON, mFirstIcon);
        intent.putExtra(SECOND_ONGOING_DURATION, mSecondContent);
        intent.putExtra(THIRD_ONGOING_HEARTRATE, mThirdContent);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return new NotificationCompat.WearableExtender()
                .setDisplayIntent(resultPendingIntent);
    }
}
