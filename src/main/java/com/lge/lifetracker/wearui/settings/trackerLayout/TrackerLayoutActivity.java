/*
 * Shows a scrolling list of exercise types under a titled header and, on a tap, opens
 * EditTrackerLayoutActivity for the tapped type. The header slides up as the list scrolls away
 * from its top, driven by onAbsoluteScrollChange.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.wearui.track.ExerciseType;
import com.lge.lifetracker.wearui.track.TrackExerciseAdapter;
import com.lge.lifetracker.whealth.R;

public class TrackerLayoutActivity extends Activity implements WearableListView.ClickListener,
        WearableListView.OnScrollListener {
    private static final String TAG = TrackerLayoutActivity.class.getName();

    @Bind(R.id.list_title)
    TextView mListTitle;
    @Bind(R.id.list)
    WearableListView mSelectList;
    @Bind(R.id.list_header_view)
    RelativeLayout mHeaderView;

    TrackExerciseAdapter mTrackSelectTypeAdatper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        // Must follow setContentView, because binding looks up the list, title and header inside
        // the inflated layout.
        ButterKnife.bind(this);

        mTrackSelectTypeAdatper = new TrackExerciseAdapter(this);
        mSelectList.setAdapter(mTrackSelectTypeAdatper);
        mSelectList.setGreedyTouchMode(true);
        mSelectList.setClickListener(this);
        mSelectList.addOnScrollListener(this);

        mHeaderView.setVisibility(View.VISIBLE);
        mListTitle.setText(getString(R.string.lt_setting_tracker_layout));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(WearableListView.ViewHolder itemView) {
        int position = itemView.getPosition();
        // The adapter position maps straight to the exercise type shown in that row.
        ExerciseType exerciseType = mTrackSelectTypeAdatper.getItem(position);
        Log.i(TAG, "wearable position : " + exerciseType);

        Intent intent = new Intent(this, EditTrackerLayoutActivity.class);
        // The cast picks the Parcelable overload of putExtra, and the receiving activity must read
        // the same "exerciseType" key.
        intent.putExtra("exerciseType", (Parcelable) exerciseType);
        startActivity(intent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTopEmptyRegionClick() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScroll(int i) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAbsoluteScrollChange(int newScroll) {
        // Clamping to zero means the header only ever moves up: a scroll of 40 gives a translation
        // of -40, while a negative scroll such as -10 gives 0 and keeps the header in place.
        float newTranslation = Math.min(-newScroll, 0);
        mHeaderView.setTranslationY(newTranslation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScrollStateChanged(int i) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCentralPositionChanged(int i) {

    }
}
