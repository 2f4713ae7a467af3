/*
 * Lists stress records, each row showing the value, the index label and the date. Tapping a row
 * opens StressCompleteActivity with that record. Rows reuse recycled views through a ViewHolder
 * stored in the view tag.
 */
package com.lge.lifetracker.wearui.stress;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.R;

import java.util.List;

public class StressListAdapter extends ArrayAdapter<StressData> {

    Context mContext;
    List<StressData> mList;
    int mResource;

    static class ViewHolder {
        @Bind(R.id.stress_list_layout_value) TextView value;
        @Bind(R.id.stress_list_layout_sub_value) TextView index;
        @Bind(R.id.stress_list_layout_date) TextView date;
    }

    /**
     * The same list is given to the superclass and kept in mList. getCount and getItem read mList
     * directly.
     */
    StressListAdapter(Context context, int resource, List<StressData> items) {
        super(context, resource, items);
        mContext = context;
        mList = items;
        mResource = resource;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public StressData getItem(int i) {
        return mList.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final StressData data = mList.get(position);

        StressListAdapter.ViewHolder holder;

        // A view is inflated only when none is recycled. A recycled view already carries its
        // holder in the tag.
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(mResource, parent, false);

            holder = new StressListAdapter.ViewHolder();
            v.setTag(holder);
        } else {
            holder = (StressListAdapter.ViewHolder) v.getTag();
        }

        // Binding runs on every call, so a recycled holder is refreshed against the current view.
        ButterKnife.bind(holder, v);

        // The record goes in under COMPLETE_DATA, which StressCompleteFragment reads back from its
        // activity's intent.
        final Intent intent = new Intent(mContext, StressCompleteActivity.class);
        intent.putExtra(StressCompleteFragment.COMPLETE_DATA, data);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(intent);
            }
        });

        // The "%d" format needs stress() to return an integer type.
        holder.value.setText(String.format("%d", data.stress()));
        holder.index.setPadding(0, 0, 0, 0);
        holder.index.setText((StressResource.getIndexStringId(data.stressIndex())));
        holder.date.setText(WHealthDateUtils.getDateString(mContext, data.timestamp()));

        return v;
    }
}
