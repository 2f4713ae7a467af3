/*
 * Shows a heart-rate screen made of a list with a header for the latest reading and a blank
 * footer, filled from the injected repository's read stream. onCreateView injects the repository
 * holder, builds the header, footer and adapter, and binds the views; it must run before onResume,
 * which uses all of them. Each onResume resets the header and list, then opens two subscriptions
 * to read(): one limited to its first item fills the header, and the other appends every item to
 * the list. onPause clears both subscriptions, so nothing updates the views while the fragment is
 * paused.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lge.lifetracker.repository.HeartRateObservable;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HeartRateEntryFragment extends Fragment {
    private final String TAG = HeartRateEntryFragment.class.getSimpleName();
    /**
     * Empty until the factory's inject call in onCreateView fills it; onResume casts its get()
     * result to HeartRateObservable.
     */
    RepositoryHolder.HeartRate heartRate = new RepositoryHolder.HeartRate();

    @Bind(R.id.entry_list) ListView mList;
    HeartRateListAdapter mAdapter;
    HeaderViewHolder mHeaderViewHolder;
    Activity mActivity;

    /**
     * clear() in onPause unsubscribes everything added here but leaves the composite open, so the
     * next onResume can add new subscriptions to it.
     */
    CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // Injection has to come before onResume calls heartRate.get().
        RepositoryComponentFactory.create(mActivity).inject(heartRate);

        View view = inflater.inflate(R.layout.entry_list_layout, container, false);
        ButterKnife.bind(this, view);

        View headerView = inflater.inflate(R.layout.heartrate_entry_header_layout, null);
        mHeaderViewHolder = new HeaderViewHolder();
        ButterKnife.bind(mHeaderViewHolder, headerView);
        // The header is added before setAdapter, which older ListView versions require.
        mList.addHeaderView(headerView);

        // A blank footer whose minimum height leaves space below the last row.
        View footerView = new View(mActivity);
        footerView.setMinimumHeight((int)getResources().getDimension(R.dimen.entry_margin_bottom));
        mList.addFooterView(footerView);

        // ArrayAdapter keeps this same list, so the adapter's add and clear calls change the list
        // that HeartRateListAdapter reads for its count and items.
        mAdapter = new HeartRateListAdapter(mActivity, R.layout.list_layout_item, new ArrayList<>());
        mList.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this reset, each resume would append a second copy of every reading already
        // shown.
        mAdapter.clear();
        mHeaderViewHolder.setEmptyHeaderView();

        // take(1) ends this subscription after the first item, so the header shows only the first
        // reading emitted; if the stream emits nothing, the header keeps 0 and "-".
        mSubscriptions.add(
                ((HeartRateObservable) heartRate.get()).read().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        data -> {
                            mHeaderViewHolder.setHeaderView((HeartRateData) data);
                        },
                        throwable -> Log.e(TAG, "error", (Throwable) throwable)
                )
        );

        // Each item is added and the list refreshed one at a time; an error is only logged, so
        // rows that already arrived stay.
        mSubscriptions.add(
                ((HeartRateObservable) heartRate.get()).read().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        next -> {
                            mAdapter.add((HeartRateData)next);
                            mAdapter.notifyDataSetChanged();
                        },
                        throwable -> Log.e(TAG, "error", (Throwable) throwable))
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        mSubscriptions.clear();
    }

    /**
     * An inner class, so the click handler can use the fragment's mActivity and startActivity.
     */
    class HeaderViewHolder {
        @Bind(R.id.heartrate_value) TextView heartrateValue;
        @Bind(R.id.heartrate_date) TextView heartrateDate;

        @OnClick(R.id.heartrate_start_button)
        void onClickStart() {
            startActivity(new Intent(mActivity, HeartRateStartActivity.class));
        }

        void setHeaderView(HeartRateData data) {
            heartrateValue.setText(String.format("%d", data.bpm()));
            heartrateDate.setText(WHealthDateUtils.getDateString(mActivity, data.timestamp()));
        }

        void setEmptyHeaderView() {
            // Placeholder shown from resume until the first reading arrives, e.g. value "0" and
            // date "-".
            heartrateValue.setText(String.format("%d", 0));
            heartrateDate.setText("-");
        }
    }
}
