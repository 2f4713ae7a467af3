/*
 * Shows the stress entry screen. A list header summarises one stress reading, the rows hold every
 * reading from the repository, and a button asks for permission and, when the tracker is idle,
 * opens StressGuideActivity. onCreateView injects the repository holders, binds the views and sets
 * up click and permission-broadcast streams, which are kept in mEventSubscriptions until
 * onDestroyView. onResume resets the list and subscribes again to the stress data in
 * mSubscriptions; onPause clears that composite, so the data streams run only while the fragment
 * is resumed.
 */
package com.lge.lifetracker.wearui.stress;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.lge.lifetracker.repository.StressObservable;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;
import com.lge.lifetracker.whealth.adapter.TrackerController;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class StressEntryFragment extends Fragment {

    private final String TAG = StressEntryFragment.class.getSimpleName();
    @Bind(R.id.entry_list)
    ListView mList;

    /**
     * These holders are filled by RepositoryComponentFactory injection in onCreateView, so none
     * may be read before injection.
     */
    RepositoryHolder.Stress           stress           = new RepositoryHolder.Stress();
    RepositoryHolder.TrackerController trackController = new RepositoryHolder.TrackerController();
    RepositoryHolder.StressController stressController = new RepositoryHolder.StressController();

    private StressListAdapter      mAdapter;
    private HeaderViewHolder       mHeaderViewHolder;
    private Activity               mActivity;
    private View mFooterView;
    /**
     * The two composites have different lifetimes: event streams live from onCreateView to
     * onDestroyView, and data streams from onResume to onPause. clear() unsubscribes their members
     * but leaves each composite usable for the next cycle.
     */
    CompositeSubscription mEventSubscriptions = new CompositeSubscription();
    CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mActivity = getActivity();
        // An empty view used as a spacer footer; addMarginFooterView and setEmptyHeaderView add
        // and remove this same instance.
        mFooterView = new View(mActivity);

        RepositoryComponentFactory.create(mActivity).inject(stress);
        RepositoryComponentFactory.create(mActivity).inject(trackController);
        RepositoryComponentFactory.create(mActivity).inject(stressController);

        View rootView = inflater.inflate(R.layout.entry_list_layout, container, false);
        ButterKnife.bind(this, rootView);

        final View headerview = inflater.inflate(R.layout.stress_entry_header_layout, null);
        mHeaderViewHolder = new HeaderViewHolder();
        ButterKnife.bind(mHeaderViewHolder, headerview);
        // The header is added before setAdapter, which older ListView versions require.
        mList.addHeaderView(headerview);

        mAdapter = new StressListAdapter(mActivity, R.layout.stress_list_layout_item, new ArrayList<StressData>());
        mList.setAdapter(mAdapter);

        // Permission result broadcasts; the receiver is unregistered when the subscription ends.
        Observable<Intent> broadcastReceiver = Observable.<Intent>create(subscribe -> {
            // The observable is cold: each of the two subscriptions below runs this block, so two
            // separate receivers are registered and each is unregistered on its own.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    subscribe.onNext(intent);
                }
            };

            final IntentFilter iFilter = new IntentFilter();
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED");
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_NOT_GRANTED");
            iFilter.addAction("com.lge.bioitplatform.sdservice.INTENT_PERMISSION_NOT_GRANTED_FIXED");

            getActivity().registerReceiver(receiver, iFilter);
            // Because unregistering is tied to the subscription, mEventSubscriptions.clear() in
            // onDestroyView also removes the receiver.
            subscribe.add(Subscriptions.create(() -> getActivity().unregisterReceiver(receiver)));
        }).filter(intent -> intent.getIntExtra("extra_api", 0) == 2);

        // The shared filter passes only intents whose "extra_api" int equals 2; an intent without
        // that extra reads as 0 and is dropped. Of those, the granted action opens
        // StressGuideActivity.
        mEventSubscriptions.add(broadcastReceiver
                .filter(intent -> "com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED".equals(intent.getAction()))
                .map(intent -> new Intent(mActivity, StressGuideActivity.class))
                .subscribe(intent -> startActivity(intent)));

        // Both not-granted actions lead to a short permission-denied toast.
        mEventSubscriptions.add(broadcastReceiver
                .filter(intent -> !"com.lge.bioitplatform.sdservice.INTENT_PERMISSION_GRANTED".equals(intent.getAction()))
                .map(intent -> new Intent(mActivity, StressGuideActivity.class))
                .subscribe(intent -> Toast.makeText(getActivity(), R.string.lt_w_permission_denied, Toast.LENGTH_SHORT).show()));


        // switchMap drops a pending permission request when the button is clicked again, so only
        // the latest answer counts. A false answer stops here, and a true one goes on to check the
        // tracker state.
        mEventSubscriptions.add(RxView.clicks(mHeaderViewHolder.stressButton)
                .switchMap(e -> stressController.get().requestPermission())
                .filter(b -> b)
                .subscribe(b -> launchStressStartActivity()));


        return rootView;
    }

    private void launchStressStartActivity() {
        // Reads only the first tracker state after the click, on the main thread, and take(1) ends
        // the stream after that state. Only IDLE opens the guide; any other state shows the
        // unavailable toast.
        getTrackStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(status -> {
                    if (status == TrackerController.TrackerState.IDLE) {
                        startActivity(new Intent(mActivity, StressGuideActivity.class));
                    } else {
                        Toast.makeText(mActivity, getString(R.string.lt_w_stress_unavailable), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the adapter and the header first keeps rows from an earlier resume from
        // doubling, since the second stream below adds every reading again.
        mAdapter.clear();
        this.mHeaderViewHolder.setEmptyHeaderView();

        // Each of the three streams subscribes to read() separately. The first sets the header
        // from the first emitted reading, the second appends every reading as a row, and the third
        // adds the margin footer once a first reading arrives. An empty result therefore leaves
        // the no-data header and no footer.
        mSubscriptions.add(stress.get().read()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mHeaderViewHolder::setHeaderView,
                        throwable -> Log.e(TAG, "error", throwable)));

        mSubscriptions.add(stress.get().read()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            mAdapter.add(data);
                            mAdapter.notifyDataSetChanged();
                        },
                        throwable -> Log.e(TAG, "error", throwable)));

        mSubscriptions.add(stress.get().read()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> addMarginFooterView(true),
                        throwable -> Log.e(TAG, "error", throwable)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all three data streams so they do not update views while paused; onResume builds
        // them again.
        mSubscriptions.clear();
    }

    private void addMarginFooterView(boolean dataExist) {
        // Removing the footer first keeps it from being added twice across resumes. Its height is
        // reset to 0 and raised to entry_margin_bottom only when data exists.
        mList.removeFooterView(mFooterView);
        mFooterView.setMinimumHeight(0);
        if (dataExist)
            mFooterView.setMinimumHeight((int) getResources().getDimension(R.dimen.entry_margin_bottom));
        mList.addFooterView(mFooterView);
    }

    private Observable<TrackerController.TrackerState> getTrackStatus() {
        return trackController.get().trackerStates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the click and broadcast streams, which also unregisters both receivers while the
        // activity is still attached.
        mEventSubscriptions.clear();
    }

    /**
     * Bound to the header inflated in onCreateView, it shows either the no-data image or the
     * layout for one reading, never both.
     */
    class HeaderViewHolder {
        @Bind(R.id.stress_nodata)     ImageView noDataImage;
        @Bind(R.id.stress_data_layout) LinearLayout dataLayout;
        @Bind(R.id.stress_value) TextView stressValue;
        @Bind(R.id.stress_index)       TextView stressIndex;
        @Bind(R.id.stress_date)    TextView stressDate;
        @Bind(R.id.stress_start_button)ImageView stressButton;

        void setHeaderView(StressData data) {
            noDataImage.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            // The value is shown as a plain integer. The index maps through StressResource to a
            // string resource, and the timestamp is formatted by WHealthDateUtils using mActivity.
            stressValue.setText(String.format("%d",data.stress()));
            stressIndex.setText(StressResource.getIndexStringId(data.stressIndex()));
            stressDate.setText(WHealthDateUtils.getRecentDateString(mActivity, data.timestamp()));
        }

        void setEmptyHeaderView() {
            noDataImage.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
            // Also removes the spacer footer, so an empty list has no bottom margin until
            // addMarginFooterView runs.
            mList.removeFooterView(mFooterView);
        }
    }
}
