/*
 * Shows the detail screen for a single stress measurement and lets the user delete it.
 * onCreateView inflates the layout, binds the views through ButterKnife, fills them from the
 * StressData held in the host activity's intent, and wires both delete views to deleteActon.
 * deleteActon opens ConfirmationViewActivity for a result. When that activity returns result code
 * 1, onActivityResult finishes the host activity.
 */
package com.lge.lifetracker.wearui.stress;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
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
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.wearui.common.CompleteCircleFrameLayout;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.whealth.R;

import java.io.Serializable;

public class StressCompleteFragment extends Fragment {
    /**
     * Extra key used both for the host activity's intent and for this fragment's arguments.
     * StressListAdapter writes the item under this key.
     */
    public static final String COMPLETE_DATA = "complete_data";

    @Bind(R.id.stress_min_value)
    TextView mMin;
    @Bind(R.id.stress_max_value)
    TextView mMax;
    @Bind(R.id.stress_complete_date)
    TextView mDate;
    @Bind(R.id.stress_complete_index)
    TextView mIndex;
    @Bind(R.id.stress_complete_value)
    TextView mValue;
    @Bind(R.id.stress_complete_guide)
    TextView mGuide;
    @Bind(R.id.detail_view_circle)
    CompleteCircleFrameLayout mCompleteCircleFrameLayout;

    /**
     * The text and the image both trigger the same delete flow, so either one can be tapped.
     */
    @Bind(R.id.stress_delete_text)
    TextView mTvDelete;
    @Bind(R.id.stress_delete_image)
    ImageView mIvDelete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.stress_complete_layout, container, false);
        // Binding has to happen before updateUI and the listener setup, because both use the bound
        // fields.
        ButterKnife.bind(this, view);
        // The record is read from the activity's intent, not from the fragment arguments. The cast
        // fails if the extra is some other Serializable type.
        updateUI((StressData) (getActivity().getIntent().getSerializableExtra(COMPLETE_DATA)));
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteActon();
            }
        });
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteActon();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void updateUI(StressData data) {
        // The gauge scale is fixed at 0 to 100 whatever the record holds. The two constants are
        // only cast to int to print the end labels.
        final float MIN = 0;
        final float MAX = 100;

        // The circle draws the stress value against the fixed maximum. For example, a stress of 40
        // fills 40 of 100.
        mCompleteCircleFrameLayout.showCurrentValue(data.stress(), MAX);
        mMin.setText(String.format("%d", (int) MIN));
        mMax.setText(String.format("%d", (int) MAX));
        mDate.setText(WHealthDateUtils.getDateString(getActivity(), data.timestamp()));
        mIndex.setText(StressResource.getIndexStringId(data.stressIndex()));
        // The "%d" format needs stress() to return an integer type. A float would throw
        // IllegalFormatConversionException.
        mValue.setText(String.format("%d", data.stress()));

        String guideText;

        // LOW and MEDIUM share one message, while HIGH and VERY_HIGH each get their own. Any other
        // index falls back to the low/medium message.
        switch (data.stressIndex()) {
            case LOW:
            case MEDIUM:
                guideText = getActivity().getString(R.string.lt_w_st_message_low_medium);
                break;
            case HIGH:
                guideText = getActivity().getString(R.string.lt_w_st_message_1);
                break;
            case VERY_HIGH:
                guideText = getActivity().getString(R.string.lt_w_st_message_2);
                break;
            default:
                guideText = getActivity().getString(R.string.lt_w_st_message_low_medium);
                break;
        }

        mGuide.setText(guideText);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Only a result code of exactly 1 closes the detail screen,
        // and any other result leaves it open.
        if (resultCode == 1) {
            getActivity().finish();
        }

    }

    /**
     * Builds the confirmation request from the fragment arguments. With no arguments, the title
     * stays empty and no record is attached, but the confirmation screen still opens.
     */
    void deleteActon() {
        Intent confirmationIntent = new Intent(getActivity(), ConfirmationViewActivity.class);

        String deletionTitle = "";
        if (getArguments() != null) {
            Serializable receivedDataForDeletion = getArguments().getSerializable(COMPLETE_DATA);
            // The record is passed on unchanged under "confirmation_data", so the confirmation
            // screen receives whatever type was stored.
            confirmationIntent.putExtra("confirmation_data", receivedDataForDeletion);

            // Only TrackData and StressData set a title. The other matched types keep the empty
            // title.
            if (receivedDataForDeletion instanceof ExerciseData) {
            } else if (receivedDataForDeletion instanceof TrackData) {
                deletionTitle = getString(R.string.lt_w_delete_data_tracker_log);
            } else if (receivedDataForDeletion instanceof HeartRateData) {
            } else if (receivedDataForDeletion instanceof StressData) {
                deletionTitle = getString(R.string.lt_w_delete_data_stress_log);
            } else if (receivedDataForDeletion instanceof MotionCountData) {
            }
        }

        confirmationIntent.putExtra("confirmation_title", deletionTitle);
        confirmationIntent.putExtra("confirmation_delayed_message", this.getString(R.string.lt_w_deleting));
        confirmationIntent.putExtra("confirmation_message", this.getString(R.string.lt_w_deleted));
        // Starting the activity from the fragment, rather than from its activity, routes the
        // result back to this fragment's onActivityResult.
        startActivityForResult(confirmationIntent, 0);
    }

}
