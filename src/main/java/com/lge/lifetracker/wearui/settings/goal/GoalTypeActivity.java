/*
 * Shows a wearable list of movement goal types, scrolls to today's goal type, and saves the tapped
 * type into the goal repository before closing. onCreate binds the views and injects both holders.
 * It then zips the type list with the first emission of today's goal, so the list is filled and
 * scrolled only once both values exist, on the main thread. The adapter labels each type through
 * the injected presenter. The header title shows on resume and hides on any scroll state change,
 * and the onCreate subscription is cancelled in onDestroy.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.MovementData.Type;
import com.lge.lifetracker.repository.presenter.DataPresenter;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.SubscriptionList;

public class GoalTypeActivity extends Activity
		implements WearableListView.ClickListener, WearableListView.OnScrollListener {

	private final String TAG = GoalTypeActivity.class.getSimpleName();

	@Bind(R.id.list) WearableListView mListView;
	@Bind(R.id.list_header_view) RelativeLayout mHeaderView;
	@Bind(R.id.list_title) TextView mTitleView;

	private GoalTypeListAdapter mAdapter;

	/**
	 * Both holders stay empty until the component injects them in onCreate, so get() may only be
	 * called after that.
	 */
	RepositoryHolder.Goal goalHolder = new RepositoryHolder.Goal();
	RepositoryHolder.BaseDataPresenter dataHolder = new RepositoryHolder.BaseDataPresenter();

	/**
	 * Holds the onCreate subscription so onDestroy can cancel it.
	 */
	private SubscriptionList subscriptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_layout);
		ButterKnife.bind(this);

		// Injection must come before the adapter is built on the next step, because
		// goalTypePresenter() reads dataHolder.
		RepositoryComponent component = RepositoryComponentFactory.create(this);
		component.inject(goalHolder);
		component.inject(dataHolder);

		mAdapter = new GoalTypeListAdapter(this, getGoalSelectTypePresenter(goalTypePresenter()));
		mTitleView.setText(R.string.lt_w_goal_unit);

		mListView.setAdapter(mAdapter);
		mListView.setClickListener(GoalTypeActivity.this);
		mListView.addOnScrollListener(this);

		subscriptions = new SubscriptionList();

		// zip emits once both sources have emitted, pairing the full type list with one goal; an
		// error from either side goes to the stack-trace action.
		subscriptions.add(Observable.zip(getGoalTypeList(), getTodayGoalData(), new Func2<List<Type>,
						GoalData, Pair<List<Type>, GoalData>>() {
					@Override
					public Pair<List<Type>, GoalData> call(List<Type> types, GoalData goalData) {
						return Pair.create(types, goalData);
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Pair<List<Type>, GoalData>>() {
					@Override
					public void call(Pair<List<Type>, GoalData> goalPair) {
						buildGoalTypeListView(goalPair.first);

						// Scrolls to the position of today's goal type in the list, e.g. types [A,
						// B, C] with goal type B scrolls to 1.
						mListView.scrollToPosition(goalPair.first
								.indexOf(goalPair.second.type()));
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
					}
				}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitleVisibility(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, a late zip result no longer reaches the views.
		subscriptions.unsubscribe();
	}

	/**
	 * Wraps the presenter so the adapter depends only on a Type-to-String function.
	 */
	private Func1<Type, String> getGoalSelectTypePresenter(final DataPresenter goalTypePresenter) {
		return new Func1<Type, String>() {
			@Override
			public String call(Type type) {
				return goalTypePresenter.makeString(type);
			}
		};
	}

	/**
	 * read() emits inner streams of GoalData; take(1) keeps only the first item of each, so
	 * callers get a single current goal rather than a running feed.
	 */
	private Observable<GoalData> getTodayGoalData() {
		return ((GoalObservable) goalHolder.get()).read().flatMap(new Func1<Observable<GoalData>, Observable<GoalData>>() {
			@Override
			public Observable<GoalData> call(Observable<GoalData> obs) {
				return obs.take(1);
			}
		});
	}

	private void buildGoalTypeListView(List<Type> goalTypeList) {
		mAdapter.setList(goalTypeList);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Collects ITEMS into one list emission, the shape zip needs.
	 */
	private Observable<List<Type>> getGoalTypeList() {
		return MovementData.Type.ITEMS.toList();
	}

	private void setTitleVisibility(boolean visible) {
		if (visible) {
			mHeaderView.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE also gives up the header's space.
			mHeaderView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(WearableListView.ViewHolder viewHolder) {
		// The clicked row position indexes the adapter's copy of the type list.
		final Type selected = mAdapter.getItem(viewHolder.getPosition());

		// Reads today's goal once (read() emits again after each update, which would write again),
		// copies it with only the type replaced, then writes it through update; finish() runs right
		// away without waiting for the write.
		getTodayGoalData().first().map(new Func1<GoalData, GoalData>() {
			@Override
			public GoalData call(GoalData goalData) {
				return goalData.cloneBuilder()
						.type(selected)
						.build();
			}
		}).flatMap(new Func1<GoalData, Observable<?>>() {
			@Override
			public Observable<?> call(GoalData goalData) {
				return ((GoalObservable) goalHolder.get()).update(goalData);
			}
		}).subscribe();
		finish();
	}

	@Override public void onTopEmptyRegionClick() {}

	@Override
	public void onScroll(int i) {}

	@Override
	public void onAbsoluteScrollChange(int i) {}

	/**
	 * Any scroll state change hides the title; onResume shows it again.
	 */
	@Override
	public void onScrollStateChanged(int i) {
		setTitleVisibility(false);
	}

	@Override public void onCentralPositionChanged(int i) {}

	/**
	 * Returns the presenter injected into dataHolder during onCreate.
	 */
	public DataPresenter goalTypePresenter() {
		return dataHolder.get();
	}


}
