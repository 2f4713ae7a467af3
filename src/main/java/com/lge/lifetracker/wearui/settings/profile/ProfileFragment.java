/*
 * Shows a wearable list of profile choices of type D and keeps a shared profile value in step with
 * the item at the centre of the list. The hosting activity must implement ProfileDataRetainer,
 * OnItemSelectedListener and OnScrollMovedListener. In onCreateView it supplies the profile
 * subject and presenter. On resume, batched items are combined with the current profile to fill
 * the adapter and scroll to the selected item. Centring an item pushes a rebuilt ProfileData into
 * the subject, which drives the previous and next labels.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;
import com.lge.lifetracker.whealth.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.internal.util.SubscriptionList;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public abstract class ProfileFragment<D> extends Fragment
        implements WearableListView.ClickListener, WearableListView.OnScrollListener {

    /**
     * Uses the concrete subclass's simple name, so log lines show which profile screen failed.
     */
    public final String mLogTag = getClass().getSimpleName();

    @Bind(R.id.profile_list) WearableListView mListView;
    @Bind(R.id.profile_prev_item) TextView mPrevItem;
    @Bind(R.id.profile_next_item) TextView mNextItem;

    public ProfileListAdapter<D> mAdapter;
    private SubscriptionList mSubscriptionsOnResume = new SubscriptionList();
    /**
     * Overwritten in onCreateView with the activity's subject; as a BehaviorSubject it replays its
     * latest value to each new subscriber, which first() and the preview labels rely on.
     */
    private Subject<ProfileData, ProfileData> profileSubject = BehaviorSubject.create();
    private ProfilePresenter presenter;
    private Activity mActivity;

    public View mView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_list_layout, container, false);
        this.mView = rootView;
        ButterKnife.bind(this, rootView);

        // The hosting activity supplies the shared profile subject and presenter
        mActivity = getActivity();
        // These casts throw ClassCastException if the activity does not implement
        // ProfileDataRetainer.
        profileSubject = ((ProfileDataRetainer) mActivity).profileSubject();
        presenter = ((ProfileDataRetainer) mActivity).profilePresenter();
        mAdapter = new ProfileListAdapter<>(getActivity(),
                itemPresenter(presenter),
                itemUnitPresenter(presenter));

        mListView.setGreedyTouchMode(true);
        mListView.setAdapter(mAdapter);
        mListView.setClickListener(this);
        mListView.addOnScrollListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new list is needed on every resume, because the one unsubscribed in onPause would at
        // once unsubscribe anything added to it.
        mSubscriptionsOnResume = new SubscriptionList();

        setPreviewItemView();

        // Collect items emitted within 100 ms into one non-empty list
        Observable<List<D>> pastActivities =
                items(presenter)
                        .buffer(100L, TimeUnit.MILLISECONDS)
                        .filter(list -> !list.isEmpty());

        // Takes only the profile current at resume, so values emitted later by centring items do
        // not refill the list.
        Observable<ProfileData> profileData =
                profileSubject.first();

        // Emits once both sides have a value; each later non-empty batch emits again with that
        // same profile, and its items replace the adapter's contents.
        mSubscriptionsOnResume.add(
                Observable.combineLatest(pastActivities, profileData, Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            List<D> activities = pair.first;
                            ProfileData selectedData = pair.second;

                            mAdapter.addAll(activities);
                            mAdapter.notifyDataSetChanged();

                            // indexOf gives -1 when the selected item is not in the list, and then
                            // the scroll position is left alone.
                            int selectedPosition = mAdapter.indexOf(selectedItem(selectedData));
                            if (selectedPosition != -1)
                                mListView.scrollToPosition(selectedPosition);
                        }, throwable -> Log.e(mLogTag, "error reading profile", throwable))
        );
    }

    @Override
    public void onPause() {
        mSubscriptionsOnResume.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.removeOnScrollListener(this);
    }

    private void setPreviewItemView() {
        // Each profile emission asks for the label text and sets it on the main thread; the
        // replayed latest value fills the labels at once.
        mSubscriptionsOnResume.add(profileSubject.subscribe(data ->
                prevItem(presenter, data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mPrevItem::setText)
        ));

        mSubscriptionsOnResume.add(profileSubject.subscribe(data ->
                nextItem(presenter, data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mNextItem::setText)
        ));
    }

    /**
     * Its result becomes the subject's next value, so it must merge the item into the given data.
     */
    abstract ProfileData buildProfileData(D activity, ProfileData data);

    @Override
    public void onCentralPositionChanged(int centralPosition) {
        // Reads the current profile once, rebuilds it with the centred item and emits it back into
        // the subject; the preview labels then update.
        D activity = mAdapter.getItem(centralPosition);
        profileSubject.first().map(data -> buildProfileData(activity, data)).subscribe(profileSubject::onNext, throwable -> Log.e(mLogTag, "error reading profile", throwable));
    }

    @Override
    public void onScroll(int i) {
    }

    @Override
    public void onAbsoluteScrollChange(int i) {
    }

    @Override
    public void onScrollStateChanged(int i) {
        ((OnScrollMovedListener) mActivity).onScrollMoved();
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        ((OnItemSelectedListener) mActivity).onItemSelected();
    }

    @Override
    public void onTopEmptyRegionClick() {
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
    }

    public interface OnScrollMovedListener {
        void onScrollMoved();
    }

    protected abstract Func1<D, Observable<String>> itemPresenter(ProfilePresenter presenter);

    protected abstract Func1<D, Observable<String>> itemUnitPresenter(ProfilePresenter presenter);

    /**
     * The item to scroll to on resume, matched against adapter items by indexOf.
     */
    protected abstract D selectedItem(ProfileData profileData);

    protected abstract Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData);

    protected abstract Observable<String> nextItem(ProfilePresenter presenter, ProfileData profileData);

    /**
     * Its emissions are batched into 100 ms windows in onResume.
     */
    protected abstract Observable<D> items(ProfilePresenter presenter);
}
