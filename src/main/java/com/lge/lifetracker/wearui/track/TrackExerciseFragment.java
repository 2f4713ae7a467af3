/*
 * Shows a wearable list of exercise types under a header that slides up as the list scrolls, and
 * reports the centred or clicked type to the hosting activity. onCreateView builds the adapter and
 * sends the list's scroll and click events to this fragment. It then reads the saved type off the
 * main thread, maps it to its row, and on the main thread selects and scrolls to that row. The
 * host activity must implement both IListener and IGridViewPagerNextPageListener, because select
 * and onClick cast it to them. The settings read is held in a composite subscription that
 * onDestroy cancels.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Fragment;
import android.content.Context;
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

import com.lge.lifetracker.repository.data.TrackData.ExerciseType;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.whealth.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TrackExerciseFragment extends Fragment implements WearableListView.OnScrollListener, WearableListView.ClickListener {

    private static final String TAG = TrackExerciseFragment.class.getSimpleName();
    @Bind(R.id.list_header_view)
    RelativeLayout mHeaderView;

    @Bind(R.id.list_title)
    TextView mListTitle;

    @Bind(R.id.list)
    WearableListView mSelectList;

    private TrackExerciseAdapter mTrackerSelectTypeAdatper;
    /**
     * Holds the settings read so onDestroy can cancel it; once a composite is unsubscribed,
     * anything added to it later is unsubscribed at once.
     */
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * The host activity implements this to receive the type each time the centred row changes, on
     * a click, and once for the stored setting.
     */
    public interface IListener {
        public void onSelected(ExerciseType type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);
        ButterKnife.bind(this, view);

        // The adapter must exist before readPreferenceItem runs, because its mapping step asks the
        // adapter for the stored type's position.
        mTrackerSelectTypeAdatper = new TrackExerciseAdapter(getActivity());
        mSelectList.setAdapter(mTrackerSelectTypeAdatper);
        mSelectList.setGreedyTouchMode(true);
        mSelectList.addOnScrollListener(this);
        mSelectList.setClickListener(this);

        mListTitle.setText(getString(R.string.lt_w_exercise_set_type_title));

        // Started only after the list has its adapter and listeners, since the result both selects
        // a row and scrolls the list.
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
        // Cancels a settings read still in flight so its callback does not select or scroll after
        // the fragment is destroyed.
        mCompositeSubscription.unsubscribe();
    }

    // Selects and scrolls to the exercise type stored in the settings.
    private void readPreferenceItem(){
        // A failure in the read, the string parse or the position lookup goes to the error
        // handler, which only logs it, so no row is preselected.
        mCompositeSubscription.add(getPreferenceItem(getActivity())
                .map(type -> mTrackerSelectTypeAdatper.getPosition(type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(position -> {select(position); mSelectList.scrollToPosition(position);},
                       throwable -> Log.e(TAG, "error", throwable)));
    }

    // Reads the stored exercise type off the main thread, defaulting to walking.
    private Observable<ExerciseType> getPreferenceItem(Context context){
        // valueOf throws IllegalArgumentException for a stored string that names no ExerciseType,
        // and that error reaches the handler in readPreferenceItem.
        return rx.util.async.Async.start(() -> WHealthSettingPreference.getString(context, "track_setting_type", ExerciseType.WALKING.toString()))
                .map(type -> ExerciseType.valueOf(type));
    }

    @Override
    public void onScroll(int i) {

    }

    // Moves the header up together with the list content.
    @Override
    public void onAbsoluteScrollChange(int scroll) {
        // The absolute offset is negated and capped at zero, so the header only ever moves up: a
        // scroll of 40 shifts it up 40, and a negative scroll leaves it at 0.
        float newTranslation = Math.min(-scroll, 0);
        mHeaderView.setTranslationY(newTranslation);
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    @Override
    public void onCentralPositionChanged(int position) {
        // Reporting every centre change keeps the activity's choice in step with the visible row
        // even without a click.
        select(position);
    }

    /**
     * Throws ClassCastException if the host activity does not implement IListener.
     */
    private void select(int position) {
        ((IListener)getActivity()).onSelected(mTrackerSelectTypeAdatper.getItem(position).type);
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        // Records the clicked row before the pager advances, so the activity already holds the
        // choice when the next page opens.
        select(viewHolder.getPosition());
        ((IGridViewPagerNextPageListener)getActivity()).goToNextPage();
    }

    @Override
    public void onTopEmptyRegionClick() {
    }


}
