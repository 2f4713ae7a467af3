/*
 * Backs the delete data list: one single-item row per string of the given string array resource.
 * getItem returns the array string itself, which DeleteDataActivity matches against the category
 * strings.
 */
package com.lge.lifetracker.wearui.settings.deletedata;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.lifetracker.wearui.common.ListSingleItemView;
import com.lge.lifetracker.whealth.R;

/**
 * Positions map one to one onto the array indices, so a list position can be passed straight to
 * getItem.
 */
public class DeleteDataAdapter extends WearableListView.Adapter {

    /**
     * Kept so that onCreateViewHolder can build the row views.
     */
    private Context mContext;
    private String[] mList;

    public DeleteDataAdapter(Context context, int arrayId) {
        mContext = context;
        // arrayId must name a string array resource; it is read once here, so the rows do not
        // follow later changes to the resources.
        mList = context.getResources().getStringArray(arrayId);
    }

    /**
     * position must lie between 0 and getItemCount() - 1, otherwise this throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getItem(int position) {
        return mList[position];
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row has the same view type and uses the delete list dimensions, one for the
        // centred row and one for the others.
        return new ItemViewHolder(new ListSingleItemView(mContext,
                R.dimen.list_single_item_delete_center,
                R.dimen.list_single_item_delete_non_center));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).mTextView.setText(mList[position]);
    }

    @Override
    public int getItemCount() {
        // An empty array gives an empty list.
        return mList.length;
    }

    public static class ItemViewHolder extends WearableListView.ViewHolder {
        TextView mTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The row view must hold a TextView with id list_single_item, otherwise mTextView is
            // null and onBindViewHolder throws.
            mTextView = (TextView) itemView.findViewById(R.id.list_single_item);
        }
    }
}
