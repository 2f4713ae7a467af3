/*
 * The delete page of a result pager. Tapping the delete icon opens ConfirmationViewActivity for a
 * result with the record held in the "complete_data" argument and a title chosen by the record's
 * type. When that activity returns result code 1, onActivityResult finishes the host activity.
 */
package com.lge.lifetracker.wearui.common;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

import java.io.Serializable;

/**
 * The record under COMPLETE_DATA must be Serializable, and it is passed on as "confirmation_data"
 * whatever its type; only the title depends on whether it is a TrackData, HeartRateData or
 * StressData.
 */
public class DeleteActionFragment extends Fragment {
    /**
     * Callers put the record into the fragment arguments under this key before the fragment is
     * shown; deleteAction reads it back.
     */
    public static final String COMPLETE_DATA = "complete_data";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete, container, false);
        // Each inflated view gets its own listener, so a recreated fragment still reacts to the
        // tap.
        view.findViewById(R.id.delete_icon).setOnClickListener(v -> deleteAction());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 closes the host; RESULT_OK (-1) and RESULT_CANCELED (0) leave it
        // open, and the request code is not checked.
        if (resultCode == 1) {
            getActivity().finish();
        }
    }

    void deleteAction() {
        Intent intent = new Intent(getActivity(), ConfirmationViewActivity.class);
        // Stays empty when there are no arguments or the record is none of the three checked
        // types.
        String confirmationTitle = "";
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(COMPLETE_DATA);
            // Without arguments this extra is never put, and the confirmation activity gets no
            // record.
            intent.putExtra("confirmation_data", serializable);

            // The first matching type wins, so a record that is an instance of more than one of
            // these types gets the earliest title.
            if (serializable instanceof TrackData) {
                confirmationTitle = getString(R.string.lt_w_delete_data_tracker_log);
            } else if (serializable instanceof HeartRateData) {
                // The heart rate title is the general delete-logs string, with the heart-rate-logs
                // string filled into its placeholder.
                confirmationTitle = getString(R.string.lt_w_delete_logs, getString(R.string.lt_w_heart_rate_logs));
            } else if (serializable instanceof StressData) {
                confirmationTitle = getString(R.string.lt_w_delete_data_stress_log);
            }
        }
        intent.putExtra("confirmation_title", confirmationTitle);
        intent.putExtra("confirmation_delayed_message", getString(R.string.lt_w_deleting));
        intent.putExtra("confirmation_message", getString(R.string.lt_w_deleted));
        // Request code 0 is ignored by onActivityResult, which acts on the result code alone.
        startActivityForResult(intent, 0);
    }
}
