/*
 * Lists data categories that can be deleted and, on a tap, opens DeleteDataConfirmActivity with
 * the tapped title and the matching EMPTY data object. The list's string array resource id comes
 * from the launching intent's DELETE_ARRAY_ID extra; without that extra, no adapter is set.
 * Scrolling slides the header up together with the list, and the title is always the delete-data
 * string.
 */
package com.lge.lifetracker.wearui.settings.deletedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

import java.io.Serializable;

public class DeleteDataActivity extends Activity implements WearableListView.ClickListener, WearableListView.OnScrollListener {
    DeleteDataAdapter mAdapter;

    /**
     * Intent extra key that holds the string array resource id for the list rows.
     */
    public static final String DELETE_ARRAY_ID = "array_id";

    @Bind(R.id.list_title)
    TextView mListTitle;
    @Bind(R.id.list)
    WearableListView mListView;
    @Bind(R.id.list_header_view)
    RelativeLayout mHeaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        ButterKnife.bind(this);

        // Because hasExtra is checked first, the lt_delete_data_list default in getIntExtra
        // applies only if the extra exists with a non-int value.
        if (getIntent() != null && getIntent().hasExtra(DELETE_ARRAY_ID)) {
            mAdapter = new DeleteDataAdapter(this, getIntent().getIntExtra(DELETE_ARRAY_ID, R.array.lt_delete_data_list));
            mListView.setAdapter(mAdapter);
        }
        mListView.setClickListener(this);
        mListView.addOnScrollListener(this);
        mListTitle.setText(getString(R.string.lt_w_delete_data));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        String title = mAdapter.getItem(viewHolder.getPosition());
        Serializable data = null;
        // The category is chosen by comparing the row text with localized strings, so the array
        // entries must match these resources exactly. An unmatched title leaves data null, and
        // that null is sent as the DELETE_DATA extra.
        if (title.equals(getString(R.string.lt_w_delete_data_exercise))) {
            data = ExerciseData.EMPTY;
        } else if (title.equals(getString(R.string.lt_w_delete_data_tracker))) {
            data = TrackData.EMPTY;
        } else if (title.equals(getString(R.string.lt_w_heart_rate_logs))) {
            data = HeartRateData.EMPTY;
        } else if (title.equals(getString(R.string.lt_w_delete_data_stress))) {
            data = StressData.EMPTY;
        } else if (title.equals(getString(R.string.lt_w_delete_data_counter))) {
            data = MotionCountData.EMPTY;
        }

        Intent intent = new Intent(this, DeleteDataConfirmActivity.class);
        // The title text is later inserted into both the confirmation question and the result
        // title.
        intent.putExtra(DeleteDataConfirmActivity.DELETE_TYPE, title);
        intent.putExtra(DeleteDataConfirmActivity.DELETE_DATA, data);
        startActivity(intent);
    }

    @Override
    public void onTopEmptyRegionClick() {

    }

    @Override
    public void onScroll(int i) {

    }

    @Override
    public void onAbsoluteScrollChange(int scroll) {
        // If the list is scrolled 120 px down, the offset is -120 and the header moves up by that
        // much. A negative offset of -30 becomes min(30, 0) = 0, so the header never drops below
        // its rest position.
        float newTranslation = Math.min(-scroll, 0);
        mHeaderView.setTranslationY(newTranslation);
    }

    @Override
    public void onScrollStateChanged(int i) {

    }

    @Override
    public void onCentralPositionChanged(int centralPosition) {
        mAdapter.getItem(centralPosition);
    }
}
