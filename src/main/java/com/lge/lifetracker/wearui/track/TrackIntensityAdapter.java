/*
 * Supplies the rows of a wearable intensity list, one for each Intensity constant in declaration
 * order, so a row's position equals its index in Intensity.values(). Each row is a custom
 * LinearLayout that inflates the item layout into itself and fades to 20% opacity when it is off
 * centre. Its holder binds the level and description text views. getItem and getPosition convert
 * between positions and entries using the same order.
 */
package com.lge.lifetracker.wearui.track;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

import java.util.NoSuchElementException;

public class TrackIntensityAdapter  extends WearableListView.Adapter {
    /**
     * Used both to build row views and to format the level text.
     */
    private Context mContext;

    protected class ItemViewHolder extends WearableListView.ViewHolder {
        @Bind(R.id.intensity_level)
        TextView mItemLevel;
        @Bind(R.id.intensity_description)
        TextView mItemDescription;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    // Item view that is fully opaque only while centered in the list.
    protected class TrackSetTypeItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {
        public TrackSetTypeItemLayout(Context context) {
            super(context);
            // Inflates with this view as the root, so the item layout's views become children of
            // this LinearLayout.
            inflate(context, R.layout.intensity_select_item, this);
        }
        @Override
        public void onCenterPosition(boolean b) {
            this.setAlpha(1f);
        }
        @Override
        public void onNonCenterPosition(boolean b) {
            this.setAlpha(0.2f);
        }
    }

    public TrackIntensityAdapter(Context context) {
        mContext = context;
    }
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so each new holder wraps a fresh item layout.
        return new ItemViewHolder(new TrackSetTypeItemLayout(mContext));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intensity item = Intensity.values()[position];
        // The number shown is the ordinal of the entry's IntensityLevel, not the row position; for
        // example, the first declared level displays 0.
        itemHolder.mItemLevel.setText(mContext.getString(R.string.lt_w_track_level, item.level.ordinal()));
        itemHolder.mItemDescription.setText(item.intensityStringId);
    }
    @Override
    public int getItemCount() {
        return Intensity.values().length;
    }

    public Intensity getItem(int i)
    {
        return Intensity.values()[i];
    }
    /**
     * Returns the first row whose level matches, so with duplicates the earliest row wins; a level
     * that no row carries throws NoSuchElementException.
     */
    public int getPosition(TrackData.IntensityLevel item)
    {
        for (int i=0;i<Intensity.values().length;i++)
        {
            if (Intensity.values()[i].level == item)
            {
                return i;
            }
        }
        throw new NoSuchElementException();
    }
}
