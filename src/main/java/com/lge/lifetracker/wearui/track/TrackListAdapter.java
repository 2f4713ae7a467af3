/*
 * Fills a list of recorded exercise tracks: each TrackPresentation item becomes one row showing
 * distance, recording time, start date and an exercise-type icon, and tapping a row opens
 * TrackCompleteActivity with that item's data. Rows are inflated from the layout id given to the
 * constructor. A ViewHolder kept in the view's tag lets rows be reused, and the icon id comes from
 * TrackResources.getTypeListImageId.
 */
package com.lge.lifetracker.wearui.track;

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

import com.lge.lifetracker.repository.data.TrackPresentation;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.ArrayList;

public class TrackListAdapter extends ArrayAdapter<TrackPresentation> {

    private final String TAG = TrackListAdapter.class.getSimpleName();

    Context mContext;
    int mResource;
    /**
     * Filled by the repository component in the constructor. Inside getView, the local named track
     * is the list item, so the row code never reads this field.
     */
    RepositoryHolder.Track track = new RepositoryHolder.Track();

    TrackListAdapter(Context context, int resource) {
        // The backing list starts empty, so no rows appear until items are added through
        // ArrayAdapter's own methods.
        super(context, resource, new ArrayList<TrackPresentation>());
        mContext = context;
        mResource = resource;
        RepositoryComponentFactory.create(mContext).inject(track);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local is the item at this position, and it hides the injected field of the same
        // name for the rest of the method.
        TrackPresentation track = getItem(position);
        final ViewHolder holder;

        // A null convertView means there is no row to reuse. A new row is inflated without being
        // attached to parent, since the list attaches it, and a fresh holder goes into its tag.
        // Otherwise the holder stored earlier is read back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(mResource, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Binding runs for new and reused rows alike, so the holder's fields always point at the
        // views of the row being filled.
        ButterKnife.bind(holder, convertView);
        // A new intent and click listener are made on every call, so a reused row opens the item
        // now at this position, not the one it showed before.
        final Intent intent = new Intent(mContext, TrackCompleteActivity.class);
        intent.putExtra("complete_data", track.data());
        convertView.setOnClickListener(v -> mContext.startActivity(intent));

        // A distance whose value is 3.2 and whose unit is km shows as "3.2 km".
        holder.value.setText(track.movement().distance().value
                + " " + track.movement().distance().unit);
        holder.duration.setText(track.recordingTime());
        holder.date.setText(track.startDate());
        holder.type.setImageResource(TrackResources.getTypeListImageId(track.data().type()));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.list_layout_value) TextView value;
        @Bind(R.id.list_layout_sub_value) TextView duration;
        @Bind(R.id.list_layout_date) TextView date;
        @Bind(R.id.list_layout_image) ImageView type;

    }
}
