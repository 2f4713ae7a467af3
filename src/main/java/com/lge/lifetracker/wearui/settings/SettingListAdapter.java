/*
 * Feeds a WearableListView with one row per SettingFragment.Settings entry, showing an icon from
 * SETTING_ICON, the entry's title and an optional value string. Callers give the ordered list at
 * construction and push per-entry display text through putValue. onBindViewHolder then reads both,
 * so a value should be put for each listed entry before its row is bound. Each row is a fresh
 * SettingListItemView, and ItemViewHolder looks up its children.
 */
package com.lge.lifetracker.wearui.settings;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import autovalue.shaded.com.google.common.common.collect.ImmutableMap;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SettingListAdapter extends WearableListView.Adapter {
    private Context mContext;
    /**
     * Row order comes from this list. It is kept by reference, not copied, so the caller and the
     * adapter share the same entries.
     */
    private ArrayList<SettingFragment.Settings> mList;

    /**
     * Current value text per setting. An empty string hides the value line for that row.
     */
    private HashMap<SettingFragment.Settings, String> mSettingValueMap = new HashMap<>();

    public SettingListAdapter(Context context, ArrayList<SettingFragment.Settings> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces any earlier value for the same setting. The row shows the new text only the next
     * time it is bound.
     */
    public void putValue(SettingFragment.Settings type, String value) {
        mSettingValueMap.put(type, value);
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new SettingListItemView(mContext));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        SettingFragment.Settings item = mList.get(position);

        // SETTING_ICON.get is unboxed to an int resource id, so every setting placed in the list
        // needs an entry in that map.
        itemHolder.mIconView.setImageResource(SETTING_ICON.get(item));
        itemHolder.mItemTextView.setText(item.settingTitleString(mContext));
        // An empty value sets the value line to GONE so the title stands alone. Both branches set
        // visibility because a recycled holder keeps whatever state its previous row left.
        if (!mSettingValueMap.get(item).equals("")) {
            itemHolder.mValueTextView.setVisibility(View.VISIBLE);
            itemHolder.mValueTextView.setText(mSettingValueMap.get(item));
        } else {
            itemHolder.mValueTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Uses the same position index as onBindViewHolder, so click handlers can map a row back to
     * its setting.
     */
    public SettingFragment.Settings getItem(int id) {
        return mList.get(id);
    }

    public static class ItemViewHolder extends WearableListView.ViewHolder {
        @Bind(R.id.setting_item)
        TextView mItemTextView;
        @Bind(R.id.setting_value)
        TextView mValueTextView;
        @Bind(R.id.setting_list_icon)
        ImageView mIconView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Icon drawable for each of the seven settings shown in the list, read by onBindViewHolder.
     */
    public static final ImmutableMap<SettingFragment.Settings, Integer> SETTING_ICON = new ImmutableMap.Builder<SettingFragment.Settings, Integer>()
            .put(SettingFragment.Settings.PROFILE, R.drawable.ic_settings_profile)
            .put(SettingFragment.Settings.GOAL_UNIT, R.drawable.ic_settings_goalunit)
            .put(SettingFragment.Settings.DAILY_GOAL, R.drawable.ic_settings_dailygoal)
            .put(SettingFragment.Settings.UNITS, R.drawable.ic_settings_units)
            .put(SettingFragment.Settings.EXERCISE_NOTI, R.drawable.ic_settings_exercisenotice)
            .put(SettingFragment.Settings.TRACKER_LAYOUT, R.drawable.ic_settings_trackerlayout)
            .put(SettingFragment.Settings.DELETE_DATA, R.drawable.ic_settings_deletedata).build();
}
