/*
 * Feeds UnitItem rows to a WearableListView. setList replaces the contents, onCreateViewHolder
 * builds a SettingListItemView for each row, and onBindViewHolder writes the localized type label,
 * the current unit text and the icon into it.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.wearui.settings.SettingListItemView;
import com.lge.lifetracker.whealth.R;

import java.util.ArrayList;

public class UnitListAdapter extends WearableListView.Adapter {

    private Context mContext;
    private ArrayList<UnitItem> mList;

    public UnitListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show; it does not notify, so the caller must call notifyDataSetChanged afterwards.
     */
    public void setList(ArrayList<UnitItem> list) {
        mList.clear();
        mList.addAll(list);
    }

    public UnitItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all rows share one layout.
        return new ItemViewHolder(
                new SettingListItemView(mContext));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.mUnitType.setText(
                mList.get(position).type().unitTypeString(mContext));
        itemViewHolder.mUnitValue.setText(mList.get(position).unitValue());
        itemViewHolder.mIcon.setImageResource(mList.get(position).imgResource());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ItemViewHolder extends WearableListView.ViewHolder {

        @Bind(R.id.setting_item) TextView mUnitType;
        @Bind(R.id.setting_value) TextView mUnitValue;
        @Bind(R.id.setting_list_icon) ImageView mIcon;

        /**
         * Binds the three child views by id, so SettingListItemView must contain setting_item,
         * setting_value and setting_list_icon.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
