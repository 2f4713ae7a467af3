/*
 * Runs a pace-maker workout against a remote bio service and exposes its progress as Rx streams.
 * start() checks that the tracker is IDLE or STOPPED, starts the pace maker, registers a listener,
 * and wires up the duration timer, the coaching pipeline and vibration feedback. The listener
 * turns each pace-maker sample into tracking data and a coaching level; sustained levels become
 * events that are scanned into coaching states. stop(), completeReset() and errorReset() complete
 * or fail every subject and then rebuild them with init(), so observers must fetch fresh streams
 * after a reset.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.IBPListener;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.data.PaceProfile;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.utils.Tuples;
import com.lge.lifetracker.utils.WHealthVibrator;
import com.lge.lifetracker.whealth.controller.CoachingData;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.schedulers.TimeInterval;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

class BPHealthTrackerController implements TrackerController {
    private static final String TAG = BPHealthTrackerController.class.getSimpleName();
    /**
     * Error handler for the subscriptions made in start(); it only logs, so it never resets the
     * controller.
     */
    private static final Action1<Throwable> LOG_ERROR = e -> Log.e(TAG, e.getMessage(), e);

    private final BPHelper mBPHelper;
    private final DataSourceObservable<BPHealth> mSource;
    private final Scheduler mScheduler;
    private final Scheduler mDurationScheduler;
    private final Context mContext;

    /**
     * These subjects are replaced by every init(), so an observable fetched before a reset stays
     * tied to the old, terminated subject.
     */
    BehaviorSubject<TrackingData> mTrackingData;
    BehaviorSubject<CoachingData> mCoachingData;
    BehaviorSubject<CoachingData.Level> mCoachingLevel;
    Subject<CoachingData.State, CoachingData.State> mCoachingStates;
    BehaviorSubject<TrackerState> mStates;
    BehaviorSubject<com.lge.lifetracker.repository.data.PaceProfile> mPaceProfile;
    /**
     * Built unconnected by publish(); nothing ticks until start() connects it.
     */
    ConnectableObservable<Duration> mDuration;

    BioDataListener mListener;

    /**
     * Holds the timer connection and the coaching and vibration subscriptions; both reset methods
     * clear it.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * combineLatest emits the current state on every one-second tick and on every state change;
     * timeInterval adds the milliseconds since the previous emission, and scan adds that gap only
     * when the state in effect during it, the previous emission's state, is RECORDING. Example:
     * ticks while recording add about 1000 ms each, while a tick following a PAUSED one adds
     * nothing.
     */
    ConnectableObservable<Duration> durationTimer() {
        return Observable.combineLatest(
                Observable.interval(0, 1, TimeUnit.SECONDS, mDurationScheduler),
                trackerStates().observeOn(mDurationScheduler),
                (a, b) -> b
        )
        .timeInterval()
        .scan(Accumulation.acc(Duration.millis(0), TrackerState.RECORDING),
                (accumulation, interval) ->
                        accumulation.accumulate(interval))
        .map(accumulation -> accumulation.duration)
        .publish();
    }

    /**
     * Immutable running total for the scan; the stored state is the one in effect until the next
     * interval, and accumulate credits that interval only when the stored state is RECORDING.
     */
    static class Accumulation {
        final Duration duration;
        final TrackerState state;

        static Accumulation acc(final Duration duration, final TrackerState state) {
            return new Accumulation(duration, state);
        }

        Accumulation(final Duration duration, final TrackerState state) {
            this.duration = duration;
            this.state = state;
        }

        Accumulation accumulate(final TimeInterval<TrackerState> stateInterval) {
            final TrackerState nextState = stateInterval.getValue();
            // Example: a total of 5000 ms plus a 1000 ms interval that followed RECORDING gives
            // 6000 ms; the same interval following PAUSED leaves 5000 ms.
            final Duration newDuration = this.state == TrackerState.RECORDING
                    ? this.duration.plus(stateInterval.getIntervalInMilliseconds())
                    : this.duration;
            return new Accumulation(newDuration, nextState);
        }
    }

    /**
     * Constructs BPHealthTrackerController object.
     *
     * @param source Data source to get track data.
     * @param bpHelper BP helper to control tracker.
     * @param scheduler Scheduler to use.
     */
    public BPHealthTrackerController(final DataSourceObservable<BPHealth> source,
                                     final BPHelper bpHelper,
                                     final Context context,
                                     final Scheduler scheduler,
                                     final Scheduler durationScheduler) {
        mSource = source;
        mBPHelper = bpHelper;
        mScheduler = scheduler;
        mDurationScheduler = durationScheduler;
        mContext = context;

        init();
    }

    /**
     * Seeds every subject with a default, so new subscribers receive a value at once; it is called
     * from the constructor and again on mScheduler after each reset.
     */
    private void init() {
        mStates = BehaviorSubject.create(TrackerState.IDLE);
        mTrackingData = BehaviorSubject.create(TrackingData.EMPTY);
        mCoachingData = BehaviorSubject.create(CoachingData.EMPTY);
        mCoachingLevel = BehaviorSubject.create(CoachingData.Level.NORMAL);
        mPaceProfile = BehaviorSubject.create(PaceProfile.EMPTY);
        mCoachingStates = BehaviorSubject.create(CoachingData.State.NORMAL);
        // Must run after mStates is created, because durationTimer() reads trackerStates() while
        // it builds the chain.
        mDuration = durationTimer();

        mListener = new BioDataListener();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public Observable<Boolean> requestPermission() {
        // Takes the first connection and asks for status 1; a result of 0 maps to true. A
        // RemoteException becomes an error, and that error also runs errorReset.
        return mSource.connect()
                .take(1)
                .map(con -> {
                    try {
                        return con.getPermissionStatus(1);
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                })
                .map(integer -> integer == 0)
                .take(1)
                .doOnError(this::errorReset);
    }

    @Override
    public void start(TrackData.ExerciseType exerciseType, TrackData.IntensityLevel intensity) {
        // Because mStates is a BehaviorSubject, the zip pairs the current tracker state with the
        // first connection. If that state is neither IDLE nor STOPPED, the filter drops it and the
        // call does nothing.
        final Observable<com.lge.bioitplatform.data.PaceProfile> bpHealth = Observable.zip(
                trackerStates(),
                mSource.connect(),
                Tuples::tuple
        )
        .observeOn(mScheduler)
        .take(1)
        .filter(tuple ->
                tuple.t1 == TrackerController.TrackerState.IDLE ||
                tuple.t1 == TrackerController.TrackerState.STOPPED
        )
        .map(tuple -> {
            final com.lge.bioitplatform.data.PaceProfile pace;
            try {
                pace = tuple.t2.startPaceMaker(
                        TrackConverter.getExerciseType(exerciseType),
                        TrackConverter.getIntensityLevel(intensity)
                );
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }

            // The listener is registered only after startPaceMaker returns, so no samples arrive
            // for a start that fails.
            mBPHelper.registerListener(mListener);
            return pace;
        });

        // A null pace profile becomes an error that LOG_ERROR only logs; the state stays
        // unchanged.
        bpHealth.doOnNext(pp -> {
            if (pp == null) {
                throw new NullPointerException();
            }
        }).subscribe(
                paceProfile -> {
                    mPaceProfile.onNext(
                            TrackConverter.getPaceProfile(
                                    paceProfile));
                    mStates.onNext(TrackerState.RECORDING);

                    // The connection subscription goes into mSubscriptions, so clearing them on a
                    // reset stops the timer.
                    mDuration.connect(mSubscriptions::add);
                    // Subscribing the subject directly also forwards the pipeline's completion or
                    // error into mCoachingStates.
                    mSubscriptions.add(
                            stateObservable()
                            .subscribeOn(Schedulers.computation())
                            .subscribe(mCoachingStates)
                    );

                    // The initial NORMAL state replayed by the subject is filtered out, so only
                    // SPEED_UP or SLOW_DOWN causes a vibration.
                    mSubscriptions.add(
                            mCoachingStates.filter(s
                                    -> s == CoachingData.State.SPEED_UP
                                    || s == CoachingData.State.SLOW_DOWN)
                                    .subscribe(s -> {
                                        if (s == CoachingData.State.SPEED_UP)
                                            WHealthVibrator.start(mContext,
                                                    WHealthVibrator.PATTERN_SPEED_UP);
                                        else if (s == CoachingData.State.SLOW_DOWN)
                                            WHealthVibrator.start(mContext,
                                                    WHealthVibrator.PATTERN_SLOW_DOWN);
                                    }, LOG_ERROR)
                    );
                }, LOG_ERROR
        );
    }

    /**
     * A window opens 3 seconds after each coaching state, including the current one replayed at
     * subscription, and closes at the next state change, which skip(1) detects. Events that arrive
     * outside an open window are dropped. Each state change therefore mutes events for 3 seconds.
     * The surviving events are folded from NORMAL through CoachingData.transition, and only
     * changes are emitted. The result feeds mCoachingStates, which this chain also watches.
     */
    private Observable<CoachingData.State> stateObservable() {
        return mergedEventObservable()
                .window(coachingState().delay(3, TimeUnit.SECONDS), s -> coachingState().skip(1))
                .flatMap(e -> e)
                .scan(CoachingData.State.NORMAL,
                        (state, event) ->
                                CoachingData.transition(state, event))
                .distinctUntilChanged();
    }

    private Observable<CoachingData.Event> mergedEventObservable() {
        // A level must hold for 14 seconds to leave the normal range, but only 3 seconds to return
        // to it or to repeat an over or under event.
        final Observable<CoachingData.Event> normalToOver = eventObservable(
                14,
                CoachingData.Level.HIGH,
                CoachingData.Event.NORMAL_TO_OVER
        );

        final Observable<CoachingData.Event> normalToUnder = eventObservable(
                14,
                CoachingData.Level.LOW,
                CoachingData.Event.NORMAL_TO_UNDER
        );

        final Observable<CoachingData.Event> toNormal = eventObservable(
                3,
                CoachingData.Level.NORMAL,
                CoachingData.Event.TO_NORMAL
        );

        final Observable<CoachingData.Event> underToUnder = eventObservable(
                3,
                CoachingData.Level.LOW,
                CoachingData.Event.UNDER_TO_UNDER
        );

        final Observable<CoachingData.Event> overToOver = eventObservable(
                3,
                CoachingData.Level.HIGH,
                CoachingData.Event.OVER_TO_OVER
        );

        // The tracker-state streams replay the current state, so recording emits TO_NORMAL at once
        // and pausing emits NORMAL_TO_PAUSED.
        final Observable<CoachingData.Event> pause = trackerStates()
                .filter(s -> s == TrackerState.PAUSED)
                .map(s -> CoachingData.Event.NORMAL_TO_PAUSED);

        final Observable<CoachingData.Event> pauseToNormal = trackerStates()
                .filter(s -> s == TrackerState.RECORDING)
                .map(s -> CoachingData.Event.TO_NORMAL);

        return Observable.merge(
                normalToOver,
                toNormal,
                normalToUnder,
                overToOver,
                underToUnder,
                pause,
                pauseToNormal
        );
    }

    private Observable<CoachingData.Event> eventObservable(
            int intervalTime, CoachingData.Level level,
            CoachingData.Event event
    ) {
        // Every level emission opens a window that closes intervalTime seconds later. When a
        // window closes, all() emits true only if every level seen in it equals the target, and an
        // empty window also yields true. Windows overlap, so steady HIGH samples arriving every
        // second can raise several events, each 14 seconds after the window it closes began.
        return coachingLevel()
                .window(coachingLevel(), s -> Observable.interval(intervalTime, TimeUnit.SECONDS))
                .flatMap(o -> o.all(l -> l == level))
                .filter(b -> b)
                .map(b -> event);
    }

    @Override
    public void resume() {
        // An exception thrown inside this onNext is routed by Rx to the error callback, so a
        // RemoteException ends in errorReset.
        mSource.connect().subscribe(
                con -> {
                    try {
                        int res = con.resumePaceMaker();
                        Log.i("BPHealthTrackerController", "[resume]" + res);
                        // The result code is only logged; RECORDING is emitted whatever its value.
                        mStates.onNext(TrackerState.RECORDING);
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                },
                e -> {
                    errorReset(e);
                    Log.e(TAG, "resume", e);
                });
    }

    @Override
    public void pause() {
        mSource.connect().subscribe(
                con -> {
                    try {
                        int res = con.pausePaceMaker();
                        Log.i("BPHealthTrackerController", "[pause]" + res);
                        // Emitting PAUSED freezes the duration total and sends NORMAL_TO_PAUSED
                        // into the coaching events.
                        mStates.onNext(TrackerState.PAUSED);
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                },
                e -> {
                    errorReset(e);
                    Log.e(TAG, "pause", e);
                });
    }

    @Override
    public Observable<TrackData> stop() {
        // The chain is cold, so the pace maker stops only when the caller subscribes. On success
        // the controller resets after the converted track is delivered.
        return mSource.connect()
                .take(1)
                .map(con -> {
                    final TrackData trackData = TrackData.EMPTY;
                    try {
                        final com.lge.bioitplatform.data.TrackingData data = con.stopPaceMaker();
                        final TrackData track = TrackConverter.getTrack(data);
                        Log.i("BPHealthTrackerController", "[stop]");
                        return track;
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                })
                .doOnCompleted(this::completeReset)
                .doOnError(this::errorReset);
    }

    /**
     * Clearing the subscriptions at once disconnects the timer and the coaching pipeline. The rest
     * runs on mScheduler, the same scheduler the listener uses to emit, so termination and re-init
     * are ordered after any emissions already queued there.
     */
    public void completeReset() {
        // Unsubscribe all
        mSubscriptions.clear();

        // Complete and re-init subjects
        mScheduler.createWorker().schedule(() -> {
            mBPHelper.unregisterListener(mListener);
            mStates.onCompleted();
            mTrackingData.onCompleted();
            mCoachingData.onCompleted();
            mCoachingLevel.onCompleted();
            mCoachingStates.onCompleted();
            mPaceProfile.onCompleted();
            init();
        });
    }

    /**
     * Same sequence as completeReset, except that observers receive e instead of completion. It is
     * reached from failed requests and from a service disconnect.
     */
    public void errorReset(final Throwable e) {
        // Unsubscribe all
        mSubscriptions.clear();

        // Fail and re-init subjects
        mScheduler.createWorker().schedule(() -> {
            mBPHelper.unregisterListener(mListener);
            mStates.onError(e);
            mTrackingData.onError(e);
            mCoachingData.onError(e);
            mCoachingLevel.onError(e);
            mCoachingStates.onError(e);
            mPaceProfile.onError(e);
            init();
        });
    }

    @Override
    public Observable<TrackingData> trackingData() {
        // Returns the subject that exists at call time; after a reset, callers must call again to
        // see the new session.
        return mTrackingData.asObservable();
    }

    @Override
    public Observable<CoachingData.State> coachingState() {
        return mCoachingStates.asObservable();
    }

    @Override
    public Observable<TrackerState> trackerStates() {
        return mStates.asObservable();
    }

    Observable<CoachingData.Level> coachingLevel() {
        return mCoachingLevel.asObservable();
    }

    @Override
    public Observable<Duration> duration() {
        // Subscribers see ticks only between start() connecting the timer and the next reset.
        return mDuration.asObservable();
    }

    @Override
    public Observable<PaceProfile> paceProfile() {
        return mPaceProfile.asObservable();
    }

    /**
     * Receives callbacks from the bio service; instances are created only in init().
     */
    class BioDataListener implements IBPListener {
        private BioDataListener() {
        }

        @Override
        public void onBioITPlatformServiceConnected() {
            Log.i(TAG, "onBioITPlatformServiceConnected");
        }

        @Override
        public void onBioITPlatformServiceDisconnected() {
            Log.i(TAG, "onBioITPlatformServiceDisconnected");
            // Losing the service fails every stream and rebuilds the controller.
            errorReset(new RuntimeException("onBioITPlatformServiceDisconnected"));
        }

        @Override
        public void onBioDataUpdated(final int bioDataType,
                                     final int heartRate,
                                     final int feedBackIndex,
                                     final int changeRate,
                                     final int contactState,
                                     final int rrInterval,
                                     final int brightness,
                                     final int batteryState,
                                     final int stepCadence,
                                     final int oxygenSaturation,
                                     final int stepLength) {
            // 32: pace maker data
            if (bioDataType == EVENT_HEALTH_PACEMAKER) {
                final TrackingData data = TrackConverter.getTrackingData(
                        heartRate,
                        feedBackIndex,
                        changeRate,
                        contactState,
                        rrInterval,
                        brightness,
                        stepLength,
                        stepCadence
                );

                // Emitting through mScheduler keeps subject updates on the same scheduler that the
                // resets use.
                mScheduler.createWorker().schedule(() -> mTrackingData.onNext(data));

                CoachingData.Level mappedLevel = CoachingData.Level.NORMAL;
                final int pacemakerLevel = data.paceMakerLevel();
                // Pace-maker levels 4 and 5 map to HIGH, and 1 and 2 map to LOW; any other value,
                // for example 3, stays NORMAL. Example: level 5 reported for 14 seconds leads to
                // NORMAL_TO_OVER.
                if (pacemakerLevel == 4 || pacemakerLevel == 5) {
                    mappedLevel = CoachingData.Level.HIGH;
                } else if (pacemakerLevel == 1 || pacemakerLevel == 2) {
                    mappedLevel = CoachingData.Level.LOW;
                }

                final CoachingData.Level level = mappedLevel;
                mScheduler.createWorker().schedule(() -> mCoachingLevel.onNext(level));
            }
        }
    }
}
