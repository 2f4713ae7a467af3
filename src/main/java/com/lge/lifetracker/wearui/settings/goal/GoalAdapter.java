/*
 * Feeds a wearable list of numeric daily goal candidates. Each row's text is produced
 * asynchronously by a presenter function, which turns the current goal type and the candidate
 * value into a display value and a unit. Callers set the type and fill the list before rows are
 * bound, because binding reads both fields at that moment.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.GoalPresentation;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.wearui.common.ListSingleItemView;
import com.lge.lifetracker.whealth.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class GoalAdapter extends WearableListView.Adapter {
  private Context mContext;
  private List<Double> mList;
  /**
   * Maps a movement type and a raw goal value to an observable of the formatted value and unit
   * strings.
   */
  private Func2<MovementData.Type, Double, Observable<GoalPresentation>> mGoalPresenter;
  /**
   * Null until setTodayGoalType is called, and passed to the presenter unchanged.
   */
  private MovementData.Type mTodayGoalType;

  public GoalAdapter(Context context, Func2<MovementData.Type, Double, Observable<GoalPresentation>> goalPresenter) {
    mContext = context;
    mGoalPresenter = goalPresenter;
    mList = new ArrayList<>();
  }

  public void add(Double dailyGoal) {
    mList.add(dailyGoal);
  }

  /**
   * Unlike add, this replaces the contents, so repeated calls leave only the latest collection.
   */
  public void addAll(Collection<Double> stepGoals) {
    mList.clear();
    mList.addAll(stepGoals);
  }

  public void setTodayGoalType(MovementData.Type type) {
    mTodayGoalType = type;
  }

  @Override
  public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both dimension resources go to ListSingleItemView; the holder then finds the value and unit
    // text views inside it.
    return new ItemViewHolder(new ListSingleItemView(mContext, R.dimen.list_single_item, R.dimen.list_single_item_non_center));
  }

  @Override
  public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
    TextView textView = ((ItemViewHolder) holder).mTextView;
    TextView typeView = ((ItemViewHolder) holder).mTypeView;
    // The presenter result is moved to the main thread before the two text views are set.
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    if (itemHolder.mSubscription != null) {
      itemHolder.mSubscription.unsubscribe();
    }
    itemHolder.mSubscription = mGoalPresenter.call(mTodayGoalType, mList.get(position))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((goalPresentation) -> {
          textView.setText(goalPresentation.value());
          typeView.setText(goalPresentation.type());
        });
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  /**
   * Unboxes the stored Double; an index outside 0 to getItemCount()-1 throws
   * IndexOutOfBoundsException.
   */
  public double getItem(int index) {
    return mList.get(index);
  }

  public static class ItemViewHolder extends WearableListView.ViewHolder {
    @Bind(R.id.list_single_item)
    TextView mTextView;
    @Bind(R.id.list_single_item_unit)
    TextView mTypeView;
    Subscription mSubscription;

    public ItemViewHolder(View itemView) {
      super(itemView);
      // Fills mTextView and mTypeView from the item view by their ids.
      ButterKnife.bind(this, itemView);
    }
  }
}
