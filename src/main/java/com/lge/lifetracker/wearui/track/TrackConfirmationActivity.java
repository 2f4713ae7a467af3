/*
 * Wearable confirmation screen that, whenever it finishes, opens TrackCompleteActivity for the
 * same track. onCreate keeps the TrackData from the launching intent. finish hands it on under
 * TrackCompleteFragment.COMPLETE_DATA, together with a measure_complete flag set to true.
 */
package com.lge.lifetracker.wearui.track;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;

import com.lge.lifetracker.repository.data.TrackData;

public class TrackConfirmationActivity extends ConfirmationActivity {

    public static final String TAG = TrackConfirmationActivity.class.getSimpleName();
    public static final String EXTRA_TRACKDATA = "track_data";

    TrackData mTrackData = TrackData.EMPTY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken from the intent before the base class runs its own setup. If the extra is absent
        // the field becomes null rather than EMPTY, and null is what finish forwards.
        mTrackData = (TrackData) getIntent().getSerializableExtra(EXTRA_TRACKDATA);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {

        // Every exit goes through finish, so the detail screen opens however the confirmation
        // ends.
        Intent detailActivity = new Intent(this, TrackCompleteActivity.class);
        detailActivity.putExtra(TrackCompleteFragment.COMPLETE_DATA, mTrackData);
        detailActivity.putExtra("measure_complete", true);
        startActivity(detailActivity);

        super.finish();
    }
}
