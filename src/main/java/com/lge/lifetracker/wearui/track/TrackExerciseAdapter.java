/*
 * Lists every ExerciseType in a wearable list, one row each with its image and title. Positions
 * map directly to ExerciseType.values() order, so onBindViewHolder, getItemCount, getItem and
 * getPosition agree only while all of them use that same order.
 */
package com.lge.lifetracker.wearui.track;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.wearui.settings.SettingListItemView;
import com.lge.lifetracker.whealth.R;

import java.util.NoSuchElementException;

public class TrackExerciseAdapter extends WearableListView.Adapter {
    private Context mContext;

    public TrackExerciseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a new SettingListItemView, and the holder binds its icon, title and value
        // views.
        SettingListItemView v = new SettingListItemView(mContext);
        return new TrackExerciseAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {

        // The position indexes the enum in declaration order; position 0 shows the first constant.
        ExerciseType type = ExerciseType.values()[position];
        TrackExerciseAdapter.ItemViewHolder itemHolder = (TrackExerciseAdapter.ItemViewHolder) holder;
        itemHolder.mItemImage.setImageResource(type.typeImageId);
        itemHolder.mItemTitle.setText(type.typeStringId);
        // The value text is hidden, so each row shows only an icon and a title.
        itemHolder.mValueTextView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return ExerciseType.values().length;
    }

    public ExerciseType getItem(int index) {
        return ExerciseType.values()[index];
    }

    /**
     * A linear search for the first constant whose type field equals the given
     * TrackData.ExerciseType; its index is the row position. When nothing matches, including null
     * with no null type, it throws NoSuchElementException.
     */
    public int getPosition(TrackData.ExerciseType item) {

        for (int i = 0; i < ExerciseType.values().length; i++) {
            if (ExerciseType.values()[i].type == item) {
                return i;
            }
        }
        throw new NoSuchElementException();
    }

    protected class ItemViewHolder extends WearableListView.ViewHolder {
        @Bind(R.id.setting_list_icon)
        ImageView mItemImage;
        @Bind(R.id.setting_item)
        TextView mItemTitle;
        @Bind(R.id.setting_value)
        TextView mValueTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
