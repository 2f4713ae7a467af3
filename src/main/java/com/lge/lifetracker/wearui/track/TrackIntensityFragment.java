/*
 * Lets the user pick a workout intensity from a wearable list whose header slides up as it
 * scrolls, and reports each centred or clicked entry to the hosting activity. onCreateView builds
 * the adapter and sends the list's scroll and click events to this fragment. It then reads the
 * saved intensity level off the main thread, maps it to a row, and on the main thread selects and
 * scrolls to that row. The host must implement IListener and IGridViewPagerNextPageListener,
 * because select and onClick cast it to them. onDestroy cancels the settings read through the
 * composite subscription.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.whealth.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TrackIntensityFragment extends Fragment implements WearableListView.OnScrollListener, WearableListView.ClickListener {
    private static final String TAG = TrackIntensityFragment.class.getSimpleName();
    @Bind(R.id.list_header_view)
    RelativeLayout mHeaderView;

    @Bind(R.id.list_title)
    TextView mListTitle;

    @Bind(R.id.list)
    WearableListView mSelectList;

    private TrackIntensityAdapter mTrackerIntensityAdatper;
    /**
     * Holds the settings read so onDestroy can cancel it.
     */
    CompositeSubscription mCompositionSubscription = new CompositeSubscription();

    /**
     * The host activity implements this to receive the Intensity on every centre change, on a
     * click, and once for the stored level.
     */
    public interface IListener {
        public void onSelected(Intensity intensity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);
        ButterKnife.bind(this, view);
        // Created before readPreferenceItem runs, because its mapping step asks the adapter for
        // the stored level's row.
        mTrackerIntensityAdatper = new TrackIntensityAdapter(getActivity());
        mSelectList.setAdapter(mTrackerIntensityAdatper);
        mSelectList.setGreedyTouchMode(true);
        mSelectList.addOnScrollListener(this);
        mSelectList.setClickListener(this);

        mListTitle.setText(getString(R.string.lt_w_intensity_select_type_title));

        readPreferenceItem();

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a settings read still in flight from calling select or scrolling the list after
        // destruction.
        mCompositionSubscription.unsubscribe();
    }

    // Selects and scrolls to the intensity level stored in the settings.
    private void readPreferenceItem()
    {
        // A failure in the read, the parse or the lookup is only logged, and no row is
        // preselected; an example is getPosition throwing NoSuchElementException for a level that
        // no row carries.
        mCompositionSubscription.add(getPreference()
                .map(item -> mTrackerIntensityAdatper.getPosition(item))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(position -> {select(position); mSelectList.scrollToPosition(position);},
                        throwable -> Log.e(TAG,"error",throwable)));
    }
    // Reads the stored intensity level off the main thread, defaulting to free training.
    private Observable<TrackData.IntensityLevel> getPreference()
    {
        // getActivity is evaluated inside the lambda, when the async task runs, not when
        // getPreference is called; valueOf throws for a stored string that names no
        // IntensityLevel.
        return rx.util.async.Async.start(()-> WHealthSettingPreference.getString(getActivity(), "track_setting_level", TrackData.IntensityLevel.FREE_TRAINING.toString()))
                .map(level->TrackData.IntensityLevel.valueOf(level));
    }
    @Override
    public void onScroll(int i) {

    }

    // Moves the header up together with the list content.
    @Override
    public void onAbsoluteScrollChange(int scroll) {
        // Negating and capping at zero keeps the header from dropping below its place: a scroll
        // of 30 shifts it up 30, and any negative scroll leaves it at 0.
        float newTranslation = Math.min(-scroll, 0);
        mHeaderView.setTranslationY(newTranslation);
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    @Override
    public void onCentralPositionChanged(int position) {
        // Every centre change is reported, so the host tracks the visible row even without a
        // click.
        select(position);
    }

    /**
     * The position indexes Intensity.values(), in the same order the adapter uses; throws
     * ClassCastException if the host does not implement IListener.
     */
    private void select(int position)
    {
        ((IListener)getActivity()).onSelected(mTrackerIntensityAdatper.getItem(position));
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        // Records the choice before asking the host to move to the next page.
        select(viewHolder.getPosition());
        ((IGridViewPagerNextPageListener)getActivity()).goToNextPage();
    }

    @Override
    public void onTopEmptyRegionClick() {

    }
}
