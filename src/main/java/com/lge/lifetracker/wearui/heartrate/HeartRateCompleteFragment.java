/*
 * Renders one completed heart-rate measurement: it reads a HeartRateData from the fragment
 * arguments, shows the beats per minute in a circle with fixed min and max labels and the
 * measurement date, then picks a guidance message. The message depends on the user profile, read
 * asynchronously through an injected repository. The birth year gives an age, the gender picks one
 * of two tables, the age picks a bracket, and the bpm picks a low, normal or high string resource
 * within that bracket. Subscriptions live in one composite created with the fragment and released
 * in onDestroy.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.lge.lifetracker.repository.ProfileObservable;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.wearui.common.CompleteCircleFrameLayout;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HeartRateCompleteFragment extends Fragment {
    @Bind(R.id.detail_view_circle)
    CompleteCircleFrameLayout mCompleteCircleFrameLayout;

    @Bind(R.id.heartrate_min_value) TextView mMin;
    @Bind(R.id.heartrate_max_value) TextView mMax;
    @Bind(R.id.heartrate_complete_date) TextView mDate;
    @Bind(R.id.heartrate_complete_value) TextView mValue;
    @Bind(R.id.heartrate_complete_guide) TextView mGuide;

    /**
     * Measurement shown; null when the arguments lack "complete_data", in which case the views
     * keep their layout contents.
     */
    HeartRateData mData;

    /**
     * Its repository is filled by injection in onCreateView, and get() must not be used before
     * that.
     */
    RepositoryHolder.Profile profile = new RepositoryHolder.Profile();
    /**
     * Created with the fragment rather than in onCreateView, so a single composite covers every
     * profile read made during the fragment's life; it is released only in onDestroy.
     */
    CompositeSubscription mSubscriptions;

    public HeartRateCompleteFragment() {
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The arguments are the hosting activity's intent extras.
        mData = (HeartRateData) getArguments().getSerializable("complete_data");

        View v = inflater.inflate(R.layout.heartrate_complete_layout, container, false);

        // Injection must come before setGuideText below, which reads the profile through this
        // holder.
        RepositoryComponentFactory.create(getActivity()).inject(profile);
        // Binds the views inside v, so it must run before any field such as mMin is touched.
        ButterKnife.bind(this, v);
        if (mData != null) {
            // The circle receives the bpm together with the constant 220.0F; the min and max
            // labels are the constants 35 and 185, not values taken from the measurement.
            mCompleteCircleFrameLayout.showCurrentValue(mData.bpm(), 220.0F);
            mMin.setText(String.format("%d", 35));
            mMax.setText(String.format("%d", 185));
            mDate.setText(WHealthDateUtils.getDateString(getActivity(), mData.timestamp()));
            mValue.setText(String.format("%d", mData.bpm()));
            setGuideText(mData.bpm());
        }
        return v;
    }

    /**
     * Subscribes to a profile read and sets mGuide once the profile arrives, using a string
     * resource id taken from the nested tables. The subscription goes into mSubscriptions, so
     * onDestroy cancels it if the fragment goes away before the read completes.
     */
    public void setGuideText(int bpm) {
        mSubscriptions.add(
                profile.get().read()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((profileData) -> {
                            // The current calendar year counts as one: a year difference of 30
                            // gives 31, which lands in the 26–35 bracket.
                            int age = Calendar.getInstance().get(Calendar.YEAR) - profileData.birthYear() + 1;

                            // Look up the age bracket first, then the message for the bpm within it
                            if (profileData.gender() == ProfileData.Gender.MALE) {
                                // Both levels of each table cover every integer, so neither lookup
                                // returns null. For example, a male aged 31 uses MALE2, where 75
                                // bpm is greaterThan(72) and gives the high message, 61 falls on
                                // the closed lower bound and is normal, and 60 is low.
                                mGuide.setText(HEART_RATE_MALE_AGE_RANGE.get(age).get(bpm));
                            } else {
                                // Any gender other than MALE uses the female tables.
                                mGuide.setText(HEART_RATE_FEMALE_AGE_RANGE.get(age).get(bpm));
                            }

        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending profile read, so its callback no longer sets text on the views of a
        // destroyed fragment.
        mSubscriptions.unsubscribe();
    }

    /**
     * Each bpm table maps a bpm to a string resource id and splits all integers into below, inside
     * and above a closed normal band. The ranges must not overlap, or build() throws.
     */
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE1_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(61), R.string.lt_w_hr_message_low)
            .put(Range.closed(61, 71), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(71), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE2_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(61), R.string.lt_w_hr_message_low)
            .put(Range.closed(61, 72), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(72), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE3_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(62), R.string.lt_w_hr_message_low)
            .put(Range.closed(62, 73), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(73), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE4_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(63), R.string.lt_w_hr_message_low)
            .put(Range.closed(63, 73), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(73), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE5_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(61), R.string.lt_w_hr_message_low)
            .put(Range.closed(61, 72), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(72), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_MALE6_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(61), R.string.lt_w_hr_message_low)
            .put(Range.closed(61, 70), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(70), R.string.lt_w_hr_message_high)
            .build();
    /**
     * Male age brackets: below 26, the closed spans 26–35 through 56–65, and above 65, so no
     * integer age is left unmapped.
     */
    private static final ImmutableRangeMap<Integer, ImmutableRangeMap<Integer, Integer>> HEART_RATE_MALE_AGE_RANGE = ImmutableRangeMap.<Integer, ImmutableRangeMap<Integer, Integer>>builder()
            .put(Range.lessThan(26), HEART_RATE_MALE1_BPM_RANGE)
            .put(Range.closed(26, 35), HEART_RATE_MALE2_BPM_RANGE)
            .put(Range.closed(36, 45), HEART_RATE_MALE3_BPM_RANGE)
            .put(Range.closed(46, 55), HEART_RATE_MALE4_BPM_RANGE)
            .put(Range.closed(56, 65), HEART_RATE_MALE5_BPM_RANGE)
            .put(Range.greaterThan(65), HEART_RATE_MALE6_BPM_RANGE)
            .build();

    /**
     * Female counterparts of the male bpm tables, with their own band bounds, such as 65–72 for
     * the youngest bracket against 61–71 for males.
     */
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE1_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(65), R.string.lt_w_hr_message_low)
            .put(Range.closed(65, 72), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(72), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE2_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(64), R.string.lt_w_hr_message_low)
            .put(Range.closed(64, 71), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(71), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE3_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(64), R.string.lt_w_hr_message_low)
            .put(Range.closed(64, 72), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(72), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE4_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(65), R.string.lt_w_hr_message_low)
            .put(Range.closed(65, 73), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(73), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE5_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(64), R.string.lt_w_hr_message_low)
            .put(Range.closed(64, 73), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(73), R.string.lt_w_hr_message_high)
            .build();
    private static final ImmutableRangeMap<Integer, Integer> HEART_RATE_FEMALE6_BPM_RANGE = ImmutableRangeMap.<Integer, Integer>builder()
            .put(Range.lessThan(64), R.string.lt_w_hr_message_low)
            .put(Range.closed(64, 72), R.string.lt_w_hr_message_normal)
            .put(Range.greaterThan(72), R.string.lt_w_hr_message_high)
            .build();
    /**
     * Same age brackets as the male table, pointing at the female bpm tables.
     */
    private static final ImmutableRangeMap<Integer, ImmutableRangeMap<Integer, Integer>> HEART_RATE_FEMALE_AGE_RANGE = ImmutableRangeMap.<Integer, ImmutableRangeMap<Integer, Integer>>builder()
            .put(Range.lessThan(26), HEART_RATE_FEMALE1_BPM_RANGE)
            .put(Range.closed(26, 35), HEART_RATE_FEMALE2_BPM_RANGE)
            .put(Range.closed(36, 45), HEART_RATE_FEMALE3_BPM_RANGE)
            .put(Range.closed(46, 55), HEART_RATE_FEMALE4_BPM_RANGE)
            .put(Range.closed(56, 65), HEART_RATE_FEMALE5_BPM_RANGE)
            .put(Range.greaterThan(65), HEART_RATE_FEMALE6_BPM_RANGE)
            .build();

}
