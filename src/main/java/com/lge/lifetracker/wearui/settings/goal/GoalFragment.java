/*
 * Shows a scrolling wearable list of goal values for today's goal type and writes the chosen value
 * back into a goal stream shared with the host activity. The activity supplies the goal subject
 * and a GoalPresenter in onAttach. Each onResume reads the subject's first goal, loads the value
 * list for that goal's type, fills the adapter and scrolls near the current value; onPause cancels
 * that load. Centering or tapping a row clones the current goal with that row's value and emits it
 * on the same subject, and a tap also notifies the activity.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.GoalConstants;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.GoalPresentation;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.presenter.GoalPresenter;
import com.lge.lifetracker.utils.CollectionUtils;
import com.lge.lifetracker.wearui.settings.profile.ProfileFragment;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.internal.util.SubscriptionList;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class GoalFragment extends Fragment
        implements WearableListView.ClickListener
        , WearableListView.OnScrollListener {

    private static final String TAG = GoalFragment.class.getSimpleName();

    @Bind(R.id.list_header_view)
    RelativeLayout mHeaderView;
    @Bind(R.id.list_title)
    TextView mListTitleView;
    @Bind(R.id.list)
    WearableListView mListView;

    private Activity mParentActivity;
    private GoalAdapter mAdapter;

    /**
     * Filled by RepositoryComponent.inject in onCreateView.
     */
    RepositoryHolder.Unit unitHolder = new RepositoryHolder.Unit();
    private SubscriptionList subscriptions;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = activity;

        // Both casts throw ClassCastException unless the activity implements GoalDataRetainer; the
        // fetched subject replaces the field initializer's BehaviorSubject, which runs at
        // construction, before onAttach.
        mGoalSubject = ((GoalDataRetainer) activity).goalSubject();
        mGoalPresenter = ((GoalDataRetainer) activity).goalPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);
        ButterKnife.bind(this, view);

        RepositoryComponent repositoryComponent = RepositoryComponentFactory.create(mParentActivity);
        repositoryComponent.inject(unitHolder);

        // The adapter receives a function that maps a goal type and a numeric value to a
        // GoalPresentation observable backed by mGoalPresenter.
        mAdapter = new GoalAdapter(getActivity(), getGoalPresenter(mGoalPresenter));

        mListView.setAdapter(mAdapter);
        mListView.setGreedyTouchMode(true);
        mListView.setClickListener(this);
        mListView.addOnScrollListener(this);

        mListTitleView.setText(getString(R.string.lt_w_profile_goal));
        return view;
    }

    private Func2<MovementData.Type, Double, Observable<GoalPresentation>> getGoalPresenter(GoalPresenter presenter) {
        // Starts from GoalData.EMPTY and sets only the value, as a movement, and the type, so
        // every other field keeps its empty value.
        return (unit, aDouble) ->
                presenter.present(GoalData.EMPTY.cloneBuilder()
                        .goal(MovementData.movement(aDouble))
                        .type(unit)
                        .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleVisibility(true);

        subscriptions = new SubscriptionList();
        // Takes the current goal once, loads the list for its type and pairs them so both arrive
        // together. Results are delivered on the main thread because they update views, and the
        // subscription is kept so onPause can cancel it.
        subscriptions.add(
                getTodayGoalData().flatMap(goal ->
                        getGoalList(goal.type()).map(goalList -> Pair.create(goal, goalList))
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        pair -> {
                            buildGoalListView(pair.first.type(), pair.second);
                            // Scrolls to the index CollectionUtils.getNearestIndex returns for
                            // today's goal value within the loaded list.
                            mListView.scrollToPosition(CollectionUtils.getNearestIndex(pair.second, pair.first.value()));
                        }
                        , e -> Log.e(TAG, "error reading goal data", e)
                ));
    }

    private void buildGoalListView(MovementData.Type type, List<Double> goalList) {
        mAdapter.setTodayGoalType(type);
        mAdapter.addAll(goalList);
        mAdapter.notifyDataSetChanged();
    }

    private Observable<List<Double>> getGoalList(MovementData.Type goalType) {
        return GoalConstants.getGoalConstants(goalType).items().toList();
    }

    private Observable<GoalData> getTodayGoalData() {
        // first() emits only the first goal the subject delivers and then completes, giving each
        // caller a one-shot snapshot.
        return this.mGoalSubject.first();
    }


    @Override
    public void onPause() {
        super.onPause();
        // onResume builds a new SubscriptionList each time because an unsubscribed one cannot take
        // further subscriptions.
        subscriptions.unsubscribe();
    }

    private void setTitleVisibility(boolean visible) {
        if (visible) {
            mHeaderView.setVisibility(View.VISIBLE);
        } else {
            mHeaderView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        double updateValue = mAdapter.getItem(viewHolder.getPosition());
        getTodayGoalData()
                .map(goal -> goal.cloneWithValue(updateValue))
                .subscribe(
                        cloned -> {
                            // The updated goal is emitted before the activity is told; the cast
                            // requires the activity to implement
                            // ProfileFragment.OnItemSelectedListener.
                            mGoalSubject.onNext(cloned);
                            ((ProfileFragment.OnItemSelectedListener) mParentActivity).onItemSelected();
                        }
                        , mGoalSubject::onError);
    }

    @Override
    public void onTopEmptyRegionClick() {

    }

    private Subject<GoalData, GoalData> mGoalSubject = BehaviorSubject.create();
    private GoalPresenter mGoalPresenter;

    @Override
    public void onCentralPositionChanged(int newPosition) {
        // Each change of the centered row updates the goal, so scrolling alone changes the value
        // without a tap; errors go into the shared subject.
        double updateValue = mAdapter.getItem(newPosition);
        getTodayGoalData()
                .map(goal -> goal.cloneWithValue(updateValue))
                .subscribe(mGoalSubject::onNext, mGoalSubject::onError);
    }

    @Override
    public void onScroll(int scroll) {

    }

    @Override
    public void onAbsoluteScrollChange(int i) {

    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        // Hides the header on any scroll state change; only onResume shows it again.
        setTitleVisibility(false);
    }
}
