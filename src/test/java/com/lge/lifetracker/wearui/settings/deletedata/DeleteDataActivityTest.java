package com.lge.lifetracker.wearui.settings.deletedata;

import android.content.Intent;
import android.support.wearable.view.WearableListView;

import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each row of the delete-data list names the category whose records the confirmation deletes. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDataActivityTest {

    @Test
    public void everyRowLeadsToItsOwnCategory() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeleteDataActivity.class)
                .putExtra(DeleteDataActivity.DELETE_ARRAY_ID, R.array.lt_delete_data_list);
        DeleteDataActivity activity = Robolectric.buildActivity(DeleteDataActivity.class, start).setup().get();
        Object[] categories = {ExerciseData.EMPTY, TrackData.EMPTY, HeartRateData.EMPTY, StressData.EMPTY, MotionCountData.EMPTY};
        assertEquals(categories.length, activity.mAdapter.getItemCount());
        for (int row = 0; row < categories.length; row++) {
            WearableListView.ViewHolder holder = activity.mAdapter.createViewHolder(activity.mListView, 0);
            activity.mAdapter.bindViewHolder(holder, row);
            activity.onClick(holder);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DeleteDataConfirmActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(activity.mAdapter.getItem(row), next.getStringExtra(DeleteDataConfirmActivity.DELETE_TYPE));
            assertEquals(activity.mAdapter.getItem(row), categories[row], next.getSerializableExtra(DeleteDataConfirmActivity.DELETE_DATA));
        }
    }
}
