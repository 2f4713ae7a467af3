/*
 * Backs the unit selection list: one single-item row per unit of the given array, labelled through
 * the presenter function. setPresenter refreshes the rows, so it can be called after the adapter
 * is set on the list. getItem returns the unit itself.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.lifetracker.wearui.common.ListSingleItemView;
import com.lge.lifetracker.whealth.R;

import rx.functions.Func1;

public class UnitSelectionListAdapter extends WearableListView.Adapter {

    private Context mContext;
    private Object[] mUnits;
    private Func1<Object, String> mPresenter;

    public UnitSelectionListAdapter(Context context, Object[] units) {
        mContext = context;
        mUnits = units;
    }

    public void setPresenter(Func1<Object, String> presenter) {
        mPresenter = presenter;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mUnits[position];
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new ListSingleItemView(mContext,
                R.dimen.list_single_item,
                R.dimen.list_single_item_non_center));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).mTextView.setText(
                mPresenter == null ? "" : mPresenter.call(mUnits[position]));
    }

    @Override
    public int getItemCount() {
        return mUnits.length;
    }

    public static class ItemViewHolder extends WearableListView.ViewHolder {
        TextView mTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.list_single_item);
        }
    }
}
