/*
 * Builds the track entry list screen. A header row shows the selected exercise type, its intensity
 * level, and either a start button or a running record timer, and track presentations fill the
 * rows below. Click and permission-broadcast streams are subscribed once per view in onCreateView
 * and end in onDestroyView. They open TrackStartActivity with a "track_start" flag. Tracker-state,
 * duration, preference and track-data streams are rebuilt in every onResume and cleared in
 * onPause, and each delivers its UI update on the main thread.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackPresentation;
import com.lge.lifetracker.utils.Tuples;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.track.gifview.GifDrawable;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;
import com.lge.lifetracker.whealth.adapter.TrackerController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class TrackEntryFragment extends Fragment {
    private final String TAG = TrackEntryFragment.class.getSimpleName();

    /**
     * List view whose first row is the header from track_entry_header_layout, so adapter rows
     * start at list position 1.
     */
    @Bind(R.id.entry_list) ListView mTrackList;

    /**
     * Both holders are filled by the repository component's inject calls in onCreateView, before
     * any stream reads them through get().
     */
    RepositoryHolder.Track mTrack = new RepositoryHolder.Track();
    RepositoryHolder.TrackerController mTrackController = new RepositoryHolder.TrackerController();

    Activity mActivity;
    HeaderViewHolder mHeaderViewHolder;
    TrackListAdapter mAdapter;
    /**
     * Created anew in each onResume and cleared in onPause, so the data streams run only while the
     * fragment is resumed.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Holds the click and broadcast subscriptions, from onCreateView until onDestroyView.
     */
    private CompositeSubscription mEventSubscriptions;

    /**
     * Empty spacer kept as the single list footer; its height is set by addMarginFooterView.
     */
    private View mFooterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mActivity = getActivity();
        mFooterView = new View(mActivity);
        final RepositoryComponent repositoryComponent =
                RepositoryComponentFactory.create(getActivity());
        repositoryComponent.inject(mTrack);
        repositoryComponent.inject(mTrackController);

        View root = inflater.inflate(R.layout.entry_list_layout, container, false);
        ButterKnife.bind(this, root);

        View headerView = inflater.inflate(R.layout.track_entry_header_layout, null);
        mHeaderViewHolder = new HeaderViewHolder();
        ButterKnife.bind(mHeaderViewHolder, headerView);
        mTrackList.addHeaderView(headerView);

        mAdapter = new TrackListAdapter(mActivity, R.layout.list_layout_item);
        mTrackList.setAdapter(mAdapter);

        mEventSubscriptions = new CompositeSubscription();

        // A start click asks for permission, and only a true result passes on. switchMap drops an
        // earlier pending request when the button is clicked again.
        final Observable<Boolean> startButton = RxView.clicks(mHeaderViewHolder.mStartButton)
                .switchMap(e -> mTrackController.get().requestPermission())
                .filter(b -> b);

        // Tapping the timer area opens the same activity with the flag set to false instead of
        // true.
        final Observable<Boolean> recordLayoutClick =
                RxView.clicks(mHeaderViewHolder.recordingTimeLayout).map(event -> false);

        // Each subscriber registers its own receiver for the three permission actions and
        // unregisters it on unsubscribe. Both subscriptions below therefore hold separate
        // receivers. Intents whose "extra_api" is not 1, or is missing and so reads as 0, are
        // dropped.
        final Observable<Intent> broadcastReceiver = Observable.<Intent>create(subscriber -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    subscriber.onNext(intent);
                }
            };
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED");
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_NOT_GRANTED");
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_NOT_GRANTED_FIXED");

            getActivity().registerReceiver(receiver, iFilter);

            subscriber.add(
                    Subscriptions.create(() -> getActivity().unregisterReceiver(receiver)));
        }).filter(intent -> intent.getIntExtra("extra_api", 0) == 1);

        // Only the first grant launches the start activity. take(1) then completes, which
        // unregisters this receiver.
        mEventSubscriptions.add(broadcastReceiver
                .filter(intent -> intent.getAction()
                        .equals("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED"))
                .map(intent -> new Intent(mActivity, TrackStartActivity.class))
                .map(intent -> intent.putExtra("track_start", true))
                .take(1)
                .subscribe(intent -> startActivity(intent)));

        // Every non-grant action (either denial) shows a toast each time it arrives.
        mEventSubscriptions.add(broadcastReceiver
                        .filter(intent -> !intent.getAction()
                                .equals("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED"))
                        .subscribe(intent -> Toast.makeText(getActivity(),
                                R.string.lt_w_permission_denied,
                                Toast.LENGTH_SHORT).show()));

        // Start clicks carry true and timer clicks carry false into the "track_start" extra of the
        // launched intent.
        mEventSubscriptions.add(Observable.merge(startButton, recordLayoutClick)
                .map(status -> Tuples.tuple(new Intent(mActivity, TrackStartActivity.class), status))
                .map(tuple -> tuple.t1.putExtra("track_start", tuple.t2))
                .subscribe(intent -> startActivity(intent)));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying the adapter first keeps rows from being added twice when tracks are read again
        // on every resume.
        mAdapter.clear();
        addMarginFooterView(false);

        mSubscriptions = new CompositeSubscription();

        // combineLatest waits until both the state and the exercise type have emitted once, then
        // redraws the image whenever either changes.
        mSubscriptions.add(
                Observable.combineLatest(
                        mTrackController.get().trackerStates()
                                .map(state -> state.equals(TrackerController.TrackerState.RECORDING)),
                        WHealthSettingPreference.trackerExerciseType(mActivity),
                        (status, type) -> Pair.create(status, type))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> updateTypeGifAnimation(pair.first, pair.second),
                                error -> Log.e(TAG, "error, update gif animation" + error)));

        // The timer shows for RECORDING or PAUSED. Any other state shows the start button.
        mSubscriptions.add(mTrackController.get().trackerStates()
                        .map(state -> state.equals(TrackerController.TrackerState.RECORDING)
                                || state.equals(TrackerController.TrackerState.PAUSED))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> recordingTimeVisibility(o),
                                error -> Log.e(TAG, "error, get tracker state")));

        mSubscriptions.add(mTrackController.get().duration()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(duration -> mHeaderViewHolder.recordingTime.setText(
                                        TrackUtils.formatElapsedTime(duration.getMillis())),
                                error -> Log.e(TAG, "error, get tracker timer")));

        // Adds each presentation as it arrives. Because flatMap is used, rows follow the order in
        // which presentations complete, not the order tracks were read.
        mSubscriptions.add(getTrackPresentation()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(presentation -> {
                                    mAdapter.add(presentation);
                                    mAdapter.notifyDataSetChanged();
                                },
                                throwable -> Log.e(TAG, "error", throwable)));

        mSubscriptions.add(WHealthSettingPreference.trackerPreferences(getActivity())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> updateTrackerUI(pair.first, pair.second),
                                throwable -> Log.e(TAG, "error", throwable)));

        // This subscribes to the track read a second time. When at least one track exists, the
        // footer is replaced with its margin height; with no tracks it stays at zero height.
        mSubscriptions.add(getTrackList()
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                                    addMarginFooterView(true);
                        },
                                throwable -> Log.e(TAG, "error", throwable)));
    }

    /**
     * Removing the footer before adding it keeps exactly one copy on the list, however often this
     * runs. The height is reset to 0 so that false always leaves no margin.
     */
    private void addMarginFooterView(boolean dataExist) {
        mTrackList.removeFooterView(mFooterView);
        mFooterView.setMinimumHeight(0);

        if(dataExist){
            mFooterView.setMinimumHeight((int)getResources()
                    .getDimension(R.dimen.entry_margin_bottom));
        }

        mTrackList.addFooterView(mFooterView);
    }

    /**
     * All three image slots are cleared so that a previous GIF or static image never stays under
     * the new one. For example, RECORDING with a type gives a started GIF, and any other state
     * gives that type's static image.
     */
    private void updateTypeGifAnimation(boolean isRecording, TrackData.ExerciseType type) {
        mHeaderViewHolder.exerciseTypeImage.setBackgroundResource(0);
        mHeaderViewHolder.exerciseTypeImage.setImageDrawable(null);
        mHeaderViewHolder.exerciseTypeImage.setBackground(null);

        if (isRecording) {
            GifDrawable trackAnim = getGIF(type);
            mHeaderViewHolder.exerciseTypeImage.setBackground(trackAnim);
            trackAnim.start();
        }else{
            Drawable trackImage = getResources().getDrawable(TrackResources.getTypeImageId(type), null);
            mHeaderViewHolder.exerciseTypeImage.setBackground(trackImage);
        }
    }

    /**
     * The timer text is reset to zero on every state emission. The duration stream then writes
     * over it while recording.
     */
    final void recordingTimeVisibility(boolean recordingTime) {
        mHeaderViewHolder.recordingTime.setText(TrackUtils.formatElapsedTime(0L));
        mHeaderViewHolder.recordingTimeLayout.setVisibility(recordingTime ? View.VISIBLE : View.GONE);
        mHeaderViewHolder.recordingButton.setVisibility(!recordingTime ? View.VISIBLE : View.GONE);
    }

    private Observable<TrackPresentation> getTrackPresentation() {
        return getTrackList()
                .flatMap(trackData -> mTrack.presenter().present(trackData));
    }

    /**
     * Takes only the first inner stream that read() emits and relays its TrackData items in order,
     * so later emissions from read() are ignored.
     */
    private Observable<TrackData> getTrackList(){
        return mTrack.get().read()
                .take(1)
                .concatMap(o -> o);
    }

    /**
     * The level number is the enum ordinal. For example, ordinal 2 gives the level string built
     * with 2, followed by " - " and the intensity name.
     */
    private void updateTrackerUI(TrackData.ExerciseType exerciseType, TrackData.IntensityLevel intensityLevel) {
        mHeaderViewHolder.exerciseTypeText.setText(TrackResources.getTypeStringId(exerciseType));
        String level = getString(R.string.lt_w_track_level, intensityLevel.ordinal());
        mHeaderViewHolder.intensityLevel.setText(String.format("%s - %s", level,
                getString(TrackResources.getIntensityStringId(intensityLevel))));
    }

    /**
     * Duration and resource both depend on the type. The third argument is passed as false.
     */
    private GifDrawable getGIF(TrackData.ExerciseType type) {
        int activityAniDuration = TrackUtils.getTypeGifDuration(type);
        GifDrawable animation = new GifDrawable(mActivity.getResources(),
                TrackResources.getTypeGifId(type), false, activityAniDuration);
        return animation;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() unsubscribes everything and keeps the composite reusable, but onResume replaces
        // it anyway.
        mSubscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here also unregisters any permission receivers that are still active.
        mEventSubscriptions.clear();
    }

    class HeaderViewHolder {
        @Bind(R.id.track_exercise_type_image) ImageView exerciseTypeImage;
        @Bind(R.id.track_exercise_type_text) TextView exerciseTypeText;
        @Bind(R.id.track_intensity_level) TextView intensityLevel;
        @Bind(R.id.track_start_button) TextView mStartButton;
        @Bind(R.id.recording_button) FrameLayout recordingButton;
        @Bind(R.id.recording_time_layout) FrameLayout recordingTimeLayout;
        @Bind(R.id.recording_time) TextView recordingTime;
    }
}
