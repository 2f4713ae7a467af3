/*
 * Restyles one shared tracking screen for eight screen modes: home, speed-up and slow-down
 * coaching, heart-rate under and over zone, and three ambient variants. concreteSwitcher builds
 * one subclass instance per mode up front and returns a function that maps a ScreenMode to its
 * instance. Each instance binds its own fields to the same views under rootView, so running any
 * instance's call() overwrites whatever the last one set. The exercise type chooses an icon from
 * one of three icon sets. The bpm bounds are formatted into the coaching subtitle in the modes
 * that show one.
 */
package com.lge.lifetracker.wearui.track;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.ImmutableMap;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.wearui.track.TrackStartActivity.ScreenMode;
import com.lge.lifetracker.whealth.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Base for the per-mode stylers; call() is the Action0 hook that applies a mode's look to the
 * bound views, and each subclass declares only the views it touches.
 */
public abstract class TrackStyleSwitcher implements Action0 {

    /**
     * 12-hour clock with a marker, so the ambient modes get text such as "07:45 PM" that they
     * split at fixed offsets.
     */
    private static final String SDF_DATE_FORMAT = "hh:mm a";
    /**
     * Used only to format the coaching subtitle string with the two bpm bounds.
     */
    protected final Context mContext;
    /**
     * Also searched directly by call() for the two top layouts, which no subclass binds as fields.
     */
    protected final View mRootView;
    /**
     * Key into the chosen EXERCISE_TYPE_ICON map; only the five types put there resolve to a
     * drawable.
     */
    protected TrackData.ExerciseType mExerciseType;
    /**
     * Lower and upper bounds are passed in that order as the two format arguments of the coaching
     * subtitle; they are never checked against each other here.
     */
    protected int mLowerBpm;
    protected int mUpperBpm;

    /**
     * Package-private, so instances come only from concreteSwitcher or other code in this package.
     */
    TrackStyleSwitcher(Context context, View rootView, TrackData.ExerciseType exerciseType, int lowerBpm, int upperBpm) {
        this.mContext = context;
        mRootView = rootView;
        // bind runs before the subclass body, so subclass @Bind fields must stay free of
        // initializers or they would reset the injected views to null. Every lookup is made
        // against the same rootView, so the views must already be inflated there.
        ButterKnife.bind(this, mRootView);
        mLowerBpm = lowerBpm;
        mUpperBpm = upperBpm;
        mExerciseType = exerciseType;
    }

    /**
     * Changes only this instance; the other seven switchers from the same concreteSwitcher call
     * keep their own bounds. New values show the next time call() runs in a mode that sets the
     * subtitle.
     */
    public void setLowerUpperBpm(int lowerBpm, int upperBpm) {
        this.mLowerBpm = lowerBpm;
        this.mUpperBpm = upperBpm;
    }

    /**
     * Every switcher is built and bound now, not on first use, so all eight ButterKnife binds run
     * on each call. The class lock guards only this construction; the returned function does no
     * locking.
     */
    static synchronized Func1<ScreenMode,TrackStyleSwitcher> concreteSwitcher(final Context context, final View rootView,
                                                                              final TrackData.ExerciseType exerciseType, final int lowerBPM, final int upperBPM) {
        // The builder rejects a duplicate mode key at build(), so each mode maps to exactly one
        // switcher. The map is captured by the returned function and lives as long as that
        // function.
        final ImmutableMap<ScreenMode, TrackStyleSwitcher> styleSwitcherMap = ImmutableMap.<ScreenMode, TrackStyleSwitcher>builder()
                .put(ScreenMode.HOME, new HomeStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.SPEED_UP, new SpeedUpStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.SLOW_DOWN, new SlowDownStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.UNDER_HR_ZONE, new HRUnderStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.OVER_HR_ZONE, new HROverStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.NORMAL_AMBIENT, new AmbientNormalStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.SPEED_UP_AMBIENT, new AmbientSpeedUpStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .put(ScreenMode.SPEED_DOWN_AMBIENT, new AmbientSpeedDownStyleSwitcher(context, rootView, exerciseType, lowerBPM, upperBPM))
                .build();

        return new Func1<ScreenMode, TrackStyleSwitcher>() {
            @Override public TrackStyleSwitcher call(final ScreenMode mode) {
                // A mode not put in the map gives null, so a caller that runs call() on the result
                // gets a NullPointerException.
                return styleSwitcherMap.get(mode);
            }
        };
    }

    /**
     * Three icon sets, plain, coaching and ambient, each mapping the five exercise types to a
     * drawable id; the home mode uses NORMAL, coaching and heart-rate modes COACHING, and ambient
     * modes AMBIENT.
     */
    private enum EXERCISE_TYPE_ICON {
        NORMAL(
                R.drawable.ic_tracker_view_walking,
                R.drawable.ic_tracker_view_running,
                R.drawable.ic_tracker_view_cycling,
                R.drawable.ic_tracker_view_inlineskating,
                R.drawable.ic_tracker_view_hiking
        ),
        COACHING(
                R.drawable.ic_tracker_coaching_walking,
                R.drawable.ic_tracker_coaching_running,
                R.drawable.ic_tracker_coaching_cycling,
                R.drawable.ic_tracker_coaching_inlineskating,
                R.drawable.ic_tracker_coaching_hiking
        ),
        AMBIENT(
                R.drawable.ic_tracker_ambient_view_walking,
                R.drawable.ic_tracker_ambient_view_running,
                R.drawable.ic_tracker_ambient_view_cycling,
                R.drawable.ic_tracker_ambient_view_inlineskating,
                R.drawable.ic_tracker_ambient_view_hiking
        );

        /**
         * Filled once per constant when the enum is initialised and read only through get; a
         * missing type yields null, which throws when unboxed into setImageResource.
         */
        final Map<TrackData.ExerciseType, Integer> exerciseDrawableIds;

        /**
         * Argument order fixes the mapping, so a new constant must list drawables in the order
         * walking, running, cycling, inline skating, hiking.
         */
        EXERCISE_TYPE_ICON(final int walking, final int running, final int cycling, final int inline, final int hiking) {
            exerciseDrawableIds = new HashMap<>();
            exerciseDrawableIds.put(TrackData.ExerciseType.WALKING, walking);
            exerciseDrawableIds.put(TrackData.ExerciseType.RUNNING, running);
            exerciseDrawableIds.put(TrackData.ExerciseType.CYCLING, cycling);
            exerciseDrawableIds.put(TrackData.ExerciseType.INLINE_SKATING, inline);
            exerciseDrawableIds.put(TrackData.ExerciseType.HIKING, hiking);
        }
    }

    /**
     * Ambient slow-down: coaching header, dark background, wall clock, no control buttons, and a
     * slow-down title with the bpm range.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class AmbientSpeedDownStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_coaching_title) TextView mCoachingTitle;
        @Bind(R.id.tracking_coaching_sub) TextView mCoachingSub;
        @Bind(R.id.tracking_detail_info_layout) LinearLayout mDetailInfoLayout;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_ambient_current_time) TextView mCurrentTime;
        @Bind(R.id.tracking_ambient_current_am_pm) TextView mCurrentAmPm;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        AmbientSpeedDownStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * Sets every bound view's state in full, so the result does not depend on which mode ran
         * before.
         */
        @Override public void call() {
            // Both top layouts are set in each mode, so exactly one is visible after any call().
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.GONE);

            mFullLayout.setBackgroundResource(R.color.tracker_ambient_bg);
            // Unboxes the Integer from the map; an exercise type outside the five mapped ones
            // makes this throw NullPointerException.
            mType.setImageResource(EXERCISE_TYPE_ICON.AMBIENT.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_ambient_tracking_view_duration);

            @SuppressWarnings("SpellCheckingInspection")
            SimpleDateFormat sdf = new SimpleDateFormat(TrackStyleSwitcher.SDF_DATE_FORMAT);
            // The time is read only when call() runs; the clock text stays fixed until the mode is
            // applied again.
            String currentTime = sdf.format(Calendar.getInstance().getTime());
            // With "07:45 PM", substring(0, 5) gives "07:45" and substring(6) skips the space
            // and gives "PM". The split relies on the default-locale output starting with the
            // five-character time and a space.
            mCurrentTime.setText(currentTime.substring(0, 5));
            mCurrentAmPm.setText(currentTime.substring(6));

            // Ambient modes show the detail rows and the clock and hide the control buttons; the
            // non-ambient modes hide the clock and show the buttons.
            mDetailInfoLayout.setVisibility(View.VISIBLE);
            mControlButtonLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);

            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            mInfo01Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num1);
            mInfo02Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num2);
            mInfo03Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_main_info_unit);
            mInfo02Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);
            mInfo03Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);

            mCoachingTitle.setTextAppearance(R.style.tracker_ambient_coaching_alert_warning);
            mCoachingSub.setTextAppearance(R.style.tracker_ambient_coaching_alert_speed_sub);

            mCoachingTitle.setText(R.string.lt_w_track_coach_slowdown);
            // With lower 120 and upper 150, the string resource is formatted with 120 as its first
            // argument and 150 as its second.
            mCoachingSub.setText(mContext.getString(R.string.lt_w_tracker_coaching_matain_bpm, mLowerBpm, mUpperBpm));
        }
    }

    /**
     * Ambient speed-up: the same layout as ambient slow-down, differing only in the coaching title
     * text.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class AmbientSpeedUpStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_coaching_title) TextView mCoachingTitle;
        @Bind(R.id.tracking_coaching_sub) TextView mCoachingSub;
        @Bind(R.id.tracking_detail_info_layout) LinearLayout mDetailInfoLayout;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_ambient_current_time) TextView mCurrentTime;
        @Bind(R.id.tracking_ambient_current_am_pm) TextView mCurrentAmPm;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        AmbientSpeedUpStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        @Override public void call() {
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.GONE);

            mFullLayout.setBackgroundResource(R.color.tracker_ambient_bg);
            mType.setImageResource(EXERCISE_TYPE_ICON.AMBIENT.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_ambient_tracking_view_duration);

            @SuppressWarnings("SpellCheckingInspection")
            SimpleDateFormat sdf = new SimpleDateFormat(TrackStyleSwitcher.SDF_DATE_FORMAT);
            String currentTime = sdf.format(Calendar.getInstance().getTime());
            mCurrentTime.setText(currentTime.substring(0, 5));
            mCurrentAmPm.setText(currentTime.substring(6));

            mDetailInfoLayout.setVisibility(View.VISIBLE);
            mControlButtonLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);

            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            mInfo01Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num1);
            mInfo02Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num2);
            mInfo03Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_main_info_unit);
            mInfo02Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);
            mInfo03Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);

            mCoachingTitle.setTextAppearance(R.style.tracker_ambient_coaching_alert_warning);
            mCoachingSub.setTextAppearance(R.style.tracker_ambient_coaching_alert_speed_sub);

            // The only line where this class differs from AmbientSpeedDownStyleSwitcher, so a
            // layout change must be made in both.
            mCoachingTitle.setText(R.string.lt_w_track_coach_speedup);
            mCoachingSub.setText(mContext.getString(R.string.lt_w_tracker_coaching_matain_bpm, mLowerBpm, mUpperBpm));
        }

    }

    /**
     * Ambient mode with no coaching message: it shows the normal header instead of the coaching
     * one.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class AmbientNormalStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_coaching_title) TextView mCoachingTitle;
        @Bind(R.id.tracking_coaching_sub) TextView mCoachingSub;
        @Bind(R.id.tracking_detail_info_layout) LinearLayout mDetailInfoLayout;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_ambient_current_time) TextView mCurrentTime;
        @Bind(R.id.tracking_ambient_current_am_pm) TextView mCurrentAmPm;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        AmbientNormalStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * The coaching title and subtitle are styled below, but their text is left as the last
         * mode set it; they sit in the hidden coaching header.
         */
        @Override public void call() {
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.VISIBLE);

            mFullLayout.setBackgroundResource(R.color.tracker_ambient_bg);
            mType.setImageResource(EXERCISE_TYPE_ICON.AMBIENT.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_ambient_tracking_view_duration);

            @SuppressWarnings("SpellCheckingInspection")
            SimpleDateFormat sdf = new SimpleDateFormat(TrackStyleSwitcher.SDF_DATE_FORMAT);
            String currentTime = sdf.format(Calendar.getInstance().getTime());
            mCurrentTime.setText(currentTime.substring(0, 5));
            mCurrentAmPm.setText(currentTime.substring(6));

            mDetailInfoLayout.setVisibility(View.VISIBLE);
            mControlButtonLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);

            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_ambient);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            mInfo01Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num1);
            mInfo02Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num2);
            mInfo03Value.setTextAppearance(R.style.tracker_ambient_tracking_view_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_main_info_unit);
            mInfo02Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);
            mInfo03Unit.setTextAppearance(R.style.tracker_ambient_tracking_view_sub_info_unit);

            mCoachingTitle.setTextAppearance(R.style.tracker_ambient_coaching_alert_warning);
            mCoachingSub.setTextAppearance(R.style.tracker_ambient_coaching_alert_speed_sub);
        }
    }

    /**
     * Heart rate over the zone: the normal header on the over-zone background with coaching icons
     * and slow-down unit icons, and no coaching text.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class HROverStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        HROverStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * The coaching title and subtitle are not bound here, so any text a coaching mode put
         * there stays, but its header is hidden.
         */
        @Override public void call() {
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.VISIBLE);

            // Shares the background with SlowDownStyleSwitcher, so the over-zone and slow-down
            // modes look alike apart from the header.
            mFullLayout.setBackgroundResource(R.color.tracker_over_hr_top);
            mType.setImageResource(EXERCISE_TYPE_ICON.COACHING.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_coaching_alert_duration);

            mControlButtonLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            // The first row gets the num3 style while rows 02 and 03 get num1, the reverse
            // emphasis of the home mode.
            mInfo01Value.setTextAppearance(R.style.tracker_coaching_alert_num3);
            mInfo02Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo03Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo01Unit.setTextAppearance(R.style.tracker_coaching_alert_unit2);
            mInfo02Unit.setTextAppearance(R.style.tracker_coaching_alert_slowdown_sub_light);
            mInfo03Unit.setTextAppearance(R.style.tracker_coaching_alert_slowdown_sub_light);

            // The slow-down unit icon pairs the over-zone state with the slow-down coaching mode.
            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);
        }
    }

    /**
     * Heart rate under the zone: like HROverStyleSwitcher, but with the under-zone background,
     * unit1 and speed-up unit styles and icons.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class HRUnderStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        HRUnderStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        @Override public void call() {
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.VISIBLE);

            // Shares the background with SpeedUpStyleSwitcher, pairing the under-zone and speed-up
            // modes.
            mFullLayout.setBackgroundResource(R.color.tracker_under_hr_top);
            mType.setImageResource(EXERCISE_TYPE_ICON.COACHING.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_coaching_alert_duration);

            mControlButtonLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            mInfo01Value.setTextAppearance(R.style.tracker_coaching_alert_num3);
            mInfo02Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo03Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            // unit1 here against unit2 in the over-zone mode is the only difference in the first
            // row's styling between the two heart-rate modes.
            mInfo01Unit.setTextAppearance(R.style.tracker_coaching_alert_unit1);
            mInfo02Unit.setTextAppearance(R.style.tracker_coaching_alert_speedup_sub_light);
            mInfo03Unit.setTextAppearance(R.style.tracker_coaching_alert_speedup_sub_light);

            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);
        }
    }

    /**
     * Non-ambient slow-down coaching: coaching header with title and bpm range over the over-zone
     * background and the control buttons.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class SlowDownStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_coaching_title) TextView mCoachingTitle;
        @Bind(R.id.tracking_coaching_sub) TextView mCoachingSub;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        SlowDownStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * Row 01 is shown and its value, unit and icon take the over-zone mode's styling.
         */
        @Override public void call() {
            // Hides the normal header before showing the coaching one; the order makes no
            // difference, since both are set before returning.
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.VISIBLE);

            mFullLayout.setBackgroundResource(R.color.tracker_over_hr_top);
            mType.setImageResource(EXERCISE_TYPE_ICON.COACHING.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_coaching_alert_duration);

            mControlButtonLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);

            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            // Row 01 takes the over-zone styling; rows 02 and 03 get num1 values and slow-down
            // unit styles and icons.
            mInfo01Value.setTextAppearance(R.style.tracker_coaching_alert_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_coaching_alert_unit2);
            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);
            mInfo02Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo03Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo02Unit.setTextAppearance(R.style.tracker_coaching_alert_slowdown_sub_light);
            mInfo03Unit.setTextAppearance(R.style.tracker_coaching_alert_slowdown_sub_light);

            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_slowdown);

            // Marks the title selected, which lets a marquee ellipsize scroll if the layout sets
            // one. No mode in this file sets it back to false.
            mCoachingTitle.setSelected(true);
            mCoachingTitle.setTextAppearance(R.style.tracker_coaching_alert_warning);
            mCoachingSub.setTextAppearance(R.style.tracker_coaching_alert_slowdown_sub);
            // Text is set after the appearance; setTextAppearance changes style only, so the order
            // of these two steps does not affect the string shown.
            mCoachingTitle.setText(R.string.lt_w_track_coach_slowdown);
            mCoachingSub.setText(mContext.getString(R.string.lt_w_tracker_coaching_matain_bpm, mLowerBpm, mUpperBpm));
        }
    }

    /**
     * Non-ambient speed-up coaching: a mirror of SlowDownStyleSwitcher using the under-zone
     * background and speed-up styles, icons and title.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class SpeedUpStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_coaching_title) TextView mCoachingTitle;
        @Bind(R.id.tracking_coaching_sub) TextView mCoachingSub;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;

        SpeedUpStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * As in slow-down, row 01's value, unit and icon are restyled, here with the under-zone
         * mode's styling.
         */
        @Override public void call() {
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.VISIBLE);

            // Uses the same background as HRUnderStyleSwitcher, unlike slow-down, which uses the
            // over-zone one.
            mFullLayout.setBackgroundResource(R.color.tracker_under_hr_top);
            mType.setImageResource(EXERCISE_TYPE_ICON.COACHING.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_coaching_alert_duration);

            mControlButtonLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            mInfo01Value.setTextAppearance(R.style.tracker_coaching_alert_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_coaching_alert_unit1);
            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);
            // Rows 02 and 03 take speed-up unit styles and icons; a change to the row layout needs
            // the same edit in SlowDownStyleSwitcher.
            mInfo02Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo03Value.setTextAppearance(R.style.tracker_coaching_alert_num1);
            mInfo02Unit.setTextAppearance(R.style.tracker_coaching_alert_speedup_sub_light);
            mInfo03Unit.setTextAppearance(R.style.tracker_coaching_alert_speedup_sub_light);

            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_speedup);

            // Same selection step as in slow-down, so a title too long for the screen can scroll.
            mCoachingTitle.setSelected(true);
            mCoachingTitle.setTextAppearance(R.style.tracker_coaching_alert_warning);
            mCoachingSub.setTextAppearance(R.style.tracker_coaching_alert_speedup_sub);
            mCoachingTitle.setText(R.string.lt_w_track_coach_speedup);
            mCoachingSub.setText(mContext.getString(R.string.lt_w_tracker_coaching_matain_bpm, mLowerBpm, mUpperBpm));
        }
    }

    /**
     * Default tracking look: normal header and background, plain icon set, control buttons and
     * three detail rows with pulse icons.
     */
    @SuppressWarnings("FieldCanBeLocal")
    static class HomeStyleSwitcher extends TrackStyleSwitcher {
        @Bind(R.id.tracking_full_layout) FrameLayout mFullLayout;
        @Bind(R.id.tracking_type) ImageView mType;
        @Bind(R.id.tracking_duration) TextView mDuration;
        @Bind(R.id.tracking_btn_layout) LinearLayout mControlButtonLayout;
        @Bind(R.id.tracking_info_01_total_title_layout) LinearLayout mInfo01TotalTitle;
        @Bind(R.id.tracking_info_unit_01_value) TextView mInfo01Value;
        @Bind(R.id.tracking_info_unit_01_unit) TextView mInfo01Unit;
        @Bind(R.id.tracking_info_unit_01_image) ImageView mInfo01Image;
        @Bind(R.id.tracking_info_02_total_title_layout) LinearLayout mInfo02TotalTitle;
        @Bind(R.id.tracking_info_unit_02_value) TextView mInfo02Value;
        @Bind(R.id.tracking_info_unit_02_unit) TextView mInfo02Unit;
        @Bind(R.id.tracking_info_unit_02_image) ImageView mInfo02Image;
        @Bind(R.id.tracking_info_03_total_title_layout) LinearLayout mInfo03TotalTitle;
        @Bind(R.id.tracking_info_unit_03_value) TextView mInfo03Value;
        @Bind(R.id.tracking_info_unit_03_unit) TextView mInfo03Unit;
        @Bind(R.id.tracking_info_unit_03_image) ImageView mInfo03Image;
        @Bind(R.id.tracking_time_layout) LinearLayout mTimeLayout;

        HomeStyleSwitcher(final Context context, final View rootView, final TrackData.ExerciseType exerciseType, final int lowerBpm, final int upperBpm) {
            super(context, rootView, exerciseType, lowerBpm, upperBpm);
        }

        /**
         * Binds no coaching title or subtitle, so those keep their last text but sit in the
         * coaching header, which is hidden here.
         */
        @Override public void call() {
            mRootView.findViewById(R.id.coaching_top_layout).setVisibility(View.GONE);
            mRootView.findViewById(R.id.normal_top_layout).setVisibility(View.VISIBLE);

            // Resets the background from any coaching, heart-rate or ambient color to the default
            // top color.
            mFullLayout.setBackgroundResource(R.color.tracker_top);
            // Looks up the icon in the NORMAL set; an unmapped exercise type throws on unboxing,
            // as in the other modes.
            mType.setImageResource(EXERCISE_TYPE_ICON.NORMAL.exerciseDrawableIds.get(mExerciseType));

            mDuration.setTextAppearance(R.style.tracker_tracking_view_duration);

            mControlButtonLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            mInfo01TotalTitle.setVisibility(View.VISIBLE);
            mInfo02TotalTitle.setVisibility(View.VISIBLE);
            mInfo03TotalTitle.setVisibility(View.VISIBLE);

            // Row emphasis drops from num1 to num3, the reverse of the heart-rate modes, which
            // emphasise rows 02 and 03.
            mInfo01Value.setTextAppearance(R.style.tracker_tracking_view_num1);
            mInfo02Value.setTextAppearance(R.style.tracker_tracking_view_num2);
            mInfo03Value.setTextAppearance(R.style.tracker_tracking_view_num3);
            mInfo01Unit.setTextAppearance(R.style.tracker_tracking_view_main_info_unit);
            mInfo02Unit.setTextAppearance(R.style.tracker_tracking_view_sub_info_unit);
            mInfo03Unit.setTextAppearance(R.style.tracker_tracking_view_sub_info_unit);

            // All three rows use the same pulse unit icon, replacing the coaching or ambient icons
            // from an earlier mode.
            mInfo01Image.setImageResource(R.drawable.ic_tracker_unit_bpm_pluse);
            mInfo02Image.setImageResource(R.drawable.ic_tracker_unit_bpm_pluse);
            mInfo03Image.setImageResource(R.drawable.ic_tracker_unit_bpm_pluse);
        }
    }
}
