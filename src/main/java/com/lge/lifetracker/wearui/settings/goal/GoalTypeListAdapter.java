/*
 * Backs the goal type list: it keeps its own copy of the types, makes one single-item row view per
 * holder and labels each row through the supplied function. Callers refresh it by calling setList
 * and then notifyDataSetChanged.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.MovementData.Type;
import com.lge.lifetracker.wearui.common.ListSingleItemView;
import com.lge.lifetracker.whealth.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class GoalTypeListAdapter extends WearableListView.Adapter {

	private List<Type> mList;
	private Context mContext;

	private Func1<Type, String> mGoalSelectTypePresenter;

	public GoalTypeListAdapter(Context context, Func1<Type, String> goalTypePresenter) {
		super();

		mContext = context;
		mList = new ArrayList<>();
        mGoalSelectTypePresenter = goalTypePresenter;
	}

	/**
	 * Copies the items into the adapter's own list, so later changes to the caller's list leave
	 * the rows unchanged; the caller must still notify.
	 */
	public void setList(List<Type> list) {
		mList.clear();
		mList.addAll(list);
	}

	/**
	 * position must be within the current list, or the list throws.
	 */
	public Type getItem(int position) {
		return mList.get(position);
	}

	@Override
	public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

		// Every row has the same view type, so the view type argument is ignored.
		ListSingleItemView listSingleItemView = new ListSingleItemView(mContext,
				R.dimen.list_single_item,
				R.dimen.list_single_item_non_center);

		return new ItemViewHolder(listSingleItemView);
	}

	@Override
	public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		TextView view = itemHolder.mTextView;
		// Row text comes from the presenter function, not from the type itself.
		view.setText(mGoalSelectTypePresenter.call(mList.get(position)));
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Finds the row's text view by id inside the item view when constructed.
	 */
	public static class ItemViewHolder extends WearableListView.ViewHolder {
		@Bind(R.id.list_single_item) TextView mTextView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
