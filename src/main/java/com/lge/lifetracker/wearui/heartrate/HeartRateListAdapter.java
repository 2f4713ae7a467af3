/*
 * Builds one list row per heart-rate reading, showing its bpm and date text along with a fixed bpm
 * label and heart icon. Tapping a row opens HeartRateCompleteActivity with that reading as the
 * "complete_data" extra. Rows are reused through a ViewHolder stored in each view's tag. Count and
 * items come straight from the list given to the constructor.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.R;

import java.util.List;

public class HeartRateListAdapter extends ArrayAdapter<HeartRateData> {

    Context mContext;
    /**
     * The same list object that was passed to super, so getCount and getItem see what
     * ArrayAdapter's add and clear change.
     */
    List<HeartRateData> mList;
    int mResource;

    HeartRateListAdapter(Context context, int resource, List<HeartRateData> items) {
        super(context, resource, items);
        this.mContext = context;
        this.mList = items;
        this.mResource = resource;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HeartRateData getItem(int index) {
        return mList.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        HeartRateData data = mList.get(position);
        ViewHolder viewHolder;
        // A new row is inflated against parent without attaching it, so it gets the ListView's
        // layout params, and its holder is saved in the tag for later reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(mResource, parent, false);
            viewHolder = new ViewHolder();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        // Binding runs on every call, recycled rows included, so the holder's fields always point
        // into the row being filled.
        ButterKnife.bind(viewHolder, view);

        // A new intent is built on every call and captured by the click listener, so a reused row
        // opens the reading it now shows, not one it showed earlier.
        Intent intent = new Intent(mContext, HeartRateCompleteActivity.class);
        intent.putExtra("complete_data", data);
        view.setOnClickListener(v2 -> mContext.startActivity(intent));

        viewHolder.value.setText(String.format("%d", data.bpm()));
        viewHolder.date.setText(WHealthDateUtils.getDateString(mContext, data.timestamp()));

        // The label and icon are the same for every row but are set each time along with the other
        // fields.
        viewHolder.subValue.setText(R.string.lt_w_heartrate_bpm);
        viewHolder.image.setImageResource(R.drawable.ic_heartrate_heart);

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.list_layout_value) TextView value;
        @Bind(R.id.list_layout_date) TextView date;
        @Bind(R.id.list_layout_sub_value) TextView subValue;
        @Bind(R.id.list_layout_image) ImageView image;
    }
}
