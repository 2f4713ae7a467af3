/*
 * Lists every TrackLayoutUnitType in declaration order in a WearableListView, so row i always
 * shows TrackLayoutUnitType.values()[i] by its label resource. Binding a row stores the shown unit
 * in its holder, where a click handler can read it back. getPosition maps a saved TrackData unit
 * to the row to scroll to.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.wearui.common.ListSingleItemView;
import com.lge.lifetracker.whealth.R;

/**
 * adapter class for tracklayout unit type change
 * wearable listview
 */
public class TrackerLayoutUnitTypeAdapter extends WearableListView.Adapter {
    private Context mContext;

    public TrackerLayoutUnitTypeAdapter(Context context) {
        this.mContext = context;
    }

    public class ItemViewHolder extends WearableListView.ViewHolder {
        @Bind(R.id.list_single_item)
        TextView mLayoutUnit;
        private TrackLayoutUnitType mUnitType;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns the unit set by the last setContent for this holder, or null if the holder has
         * never been bound.
         */
        public TrackLayoutUnitType getActivityType() {
            return mUnitType;
        }
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new ListSingleItemView(mContext, R.dimen.list_single_item, R.dimen.list_single_item_non_center));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        setContent(itemHolder, position);
    }

    /**
     * using to scroll to current position
     *
     * @param unitType TrackData.TrackLayoutUnitType value
     * @return (int) item position, 0 if not found
     */
    public int getPosition(TrackData.TrackLayoutUnitType unitType) {
        // Scans in the same order the rows use; for example, TrackData.TrackLayoutUnitType.SPEED
        // gives 3. A value with no match gives 0, which is also the CALORIES row.
        int ret = 0;
        for (int i = 0; i < TrackLayoutUnitType.values().length; i++) {
            if (TrackLayoutUnitType.values()[i].type == unitType) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    @Override
    public int getItemCount() {
        return TrackLayoutUnitType.values().length;
    }

    private void setContent(ItemViewHolder itemHolder, int position) {
        TextView textView = itemHolder.mLayoutUnit;
        TrackLayoutUnitType unitType = TrackLayoutUnitType.values()[position];
        textView.setText(unitType.stringRes);
        // Rebinding overwrites this value, so a recycled holder always reports the unit it
        // currently shows.
        itemHolder.mUnitType = unitType;
    }
}
