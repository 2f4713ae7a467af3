/*
 * Shows the summary of a finished track on the watch and lets the user start deleting it.
 * onCreateView takes the TrackData from the host activity's intent and injects the repository
 * holder. It then combines the presenter's TrackPresentation with the stored detail view layout
 * for that track type. Each combined pair is wrapped in RenderInfo and drawn on the main thread by
 * updateCompleteUI, which fills three configurable value slots through renderUnitUI. Both delete
 * controls open a confirmation screen for a result, and the subscription lives in mSubscriptions
 * until onDestroy.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackPresentation;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.presenter.TrackPresenter;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.settings.trackerLayout.TrackDetailLayoutUnitType;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.io.Serializable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TrackCompleteFragment extends Fragment {

    /**
     * Extra key used both for the intent that carries the TrackData into the host activity and for
     * the fragment argument that deleteAction reads.
     */
    public static final String COMPLETE_DATA = "complete_data";

    private Activity mActivity;
    final String TAG = TrackCompleteActivity.class.getSimpleName();
    @Bind(R.id.track_complete_date) TextView mDate;
    @Bind(R.id.track_complete_type) ImageView mType;
    @Bind(R.id.track_complete_duration) TextView mDuration;
    @Bind(R.id.track_complete_value1) TextView mValue1;
    @Bind(R.id.track_complete_unit1) TextView mUnit1;
    @Bind(R.id.track_complete_value2) TextView mValue2;
    @Bind(R.id.track_complete_unit2) TextView mUnit2;
    @Bind(R.id.track_complete_value3) TextView mValue3;
    @Bind(R.id.track_complete_unit3) TextView mUnit3;
    @Bind(R.id.track_complete_intensity_level) TextView mIntensityLevel;
    @Bind(R.id.track_complete_intensity_desc) TextView mIntensityDesc;
    @Bind(R.id.track_complete_pulse) TextView mPulse;
    @Bind(R.id.track_delete_text) TextView mTvDelete;
    @Bind(R.id.track_delete_image) ImageView mIvDelete;

    /**
     * Filled by the injection in onCreateView; getTrackPresentation casts its presenter to
     * TrackPresenter, so injection must happen before the subscription is built.
     */
    RepositoryHolder.Track mTrackHolder = new RepositoryHolder.Track();

    /**
     * Holds the presentation subscription so onDestroy can cancel it.
     */
    CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Stays null when the intent has no COMPLETE_DATA extra, and in that case no data is loaded.
     */
    private TrackData mTrackData = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mActivity = getActivity();
        Intent intent = mActivity.getIntent();
        // Without the extra the host activity is asked to finish, but the view is still inflated
        // and bound below so the method can return a layout.
        if (intent != null && intent.hasExtra(COMPLETE_DATA)) {
            mTrackData = (TrackData) intent.getSerializableExtra(COMPLETE_DATA);
        } else {
            mActivity.finish();
        }

        View view = inflater.inflate(R.layout.track_complete_layout, container, false);

        ButterKnife.bind(this, view);
        RepositoryComponentFactory.create(mActivity).inject(mTrackHolder);

        // Loading is skipped both for a missing track and for TrackData.EMPTY, which leaves the
        // views unfilled.
        if(mTrackData != null && !mTrackData.equals(TrackData.EMPTY)) {

            // combineLatest emits only after both the presentation and the view configuration have
            // produced a value, and again whenever either changes, so the screen is redrawn with
            // the newest pair each time. observeOn moves delivery to the main thread before any
            // view is touched. Errors are logged and leave the screen as it was.
            mSubscriptions.add(Observable.combineLatest(
                    getTrackPresentation(mTrackData),
                    WHealthSettingPreference.trackDetailViewConfiguration(getActivity(), mTrackData.type()),
                    (trackPresentation, viewConfiguration) ->
                        new RenderInfo(trackPresentation, viewConfiguration))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            renderInfo -> updateCompleteUI(renderInfo),
                            error -> Log.e(TAG, "error reading track data presentation" + error)));
        }

        mValue1.setSelected(true);
        mValue2.setSelected(true);
        mValue3.setSelected(true);

        // The text and the icon share one action, so a tap on either starts the same confirmation
        // flow.
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAction();
            }
        });
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAction();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the confirmation screen closes the host activity; any other
        // result, including a cancel, keeps this summary shown.
        if (resultCode == 1) {
            getActivity().finish();
        }
    }

    /**
     * Date, duration and average heart rate come from the presentation, while the type image and
     * intensity texts are looked up from the raw mTrackData fields. The three slots follow
     * viewConfig's left, center and right order.
     */
    final void updateCompleteUI(RenderInfo renderInfo) {

        TrackPresentation trackPresenter = renderInfo.trackPresentation;
        WHealthSettingPreference.TrackDetaiViewConfiguration viewConfig = renderInfo.viewConfiguration;

        mDate.setText(trackPresenter.startDate());
        mType.setImageResource(TrackResources.getTypeCompleteImageId(mTrackData.type()));
        mDuration.setText(trackPresenter.recordingTime());

        mIntensityLevel.setText(TrackResources.getLvStringId(mTrackData.level()));
        mIntensityDesc.setText(TrackResources.getIntensityStringId(mTrackData.level()));

        mPulse.setText(trackPresenter.avgHR().value);

        renderUnitUI(viewConfig.left, mValue1, mUnit1, trackPresenter);
        renderUnitUI(viewConfig.center, mValue2, mUnit2, trackPresenter);
        renderUnitUI(viewConfig.right, mValue3, mUnit3, trackPresenter);
    }

    /**
     * The slot's unit type chooses which Presentation of the track is shown, and its value and
     * unit text go to the paired views.
     */
    private void renderUnitUI(TrackDetailLayoutUnitType layoutUnitType, TextView valueView, TextView unitView, TrackPresentation trackPresentation) {
        Presentation presentation;
        presentation = TrackDetailLayoutUnitType.getValue(layoutUnitType, trackPresentation);
        valueView.setText(presentation.value);
        unitView.setText(presentation.unit);
    }

    /**
     * Delegates to the injected presenter, which turns raw track data into display values
     * delivered as an Observable.
     */
    private Observable<TrackPresentation> getTrackPresentation(TrackData data) {
        return ((TrackPresenter) mTrackHolder
                .presenter())
                .present(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the composite also cancels any subscription added later, so no emission can
        // reach the released views.
        mSubscriptions.unsubscribe();
    }

    /**
     * Builds the intent for ConfirmationViewActivity from the fragment arguments, not from the
     * host intent. The title depends on the runtime type of the stored value: TrackData and
     * StressData get their own delete texts, while every other type, or missing arguments, keep
     * the empty title. Request code 0 routes the answer back to onActivityResult.
     */
    void deleteAction() {
        Intent intent = new Intent(getActivity(), ConfirmationViewActivity.class);
        String confirmationTitle = "";
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(COMPLETE_DATA);
            intent.putExtra("confirmation_data", serializable);

            if (serializable instanceof ExerciseData) {
            } else if (serializable instanceof TrackData) {
                confirmationTitle = getString(R.string.lt_w_delete_data_tracker_log);
            } else if (serializable instanceof HeartRateData) {

            } else if (serializable instanceof StressData) {
                confirmationTitle = getString(R.string.lt_w_delete_data_stress_log);
            } else if (serializable instanceof MotionCountData) {

            }
        }
        //confirmation title
        intent.putExtra("confirmation_title", confirmationTitle);
        //delayed message
        intent.putExtra("confirmation_delayed_message", getString(R.string.lt_w_deleting));
        intent.putExtra("confirmation_message", getString(R.string.lt_w_deleted));
        startActivityForResult(intent, 0);
    }

    /**
     * Pairs the latest presentation with the latest view configuration, so one emission of
     * combineLatest carries everything updateCompleteUI needs.
     */
    static class RenderInfo {

        private final TrackPresentation trackPresentation;
        private final WHealthSettingPreference.TrackDetaiViewConfiguration viewConfiguration;

        RenderInfo(TrackPresentation trackPresentation, WHealthSettingPreference.TrackDetaiViewConfiguration viewConfiguration) {
            this.trackPresentation = trackPresentation;
            this.viewConfiguration = viewConfiguration;
        }
    }


}
