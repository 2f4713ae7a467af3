/*
 * Shows a daily activity summary on a round screen: today's goal ring and totals, an icon for the
 * latest activity pattern, up to five activity bars sorted by amount, and a seven-day bar chart
 * with a goal line. onCreateView inflates the layout, binds the views and injects the repository
 * holders. onResume clears old chart state, subscribes five Rx streams that each redraw one region
 * on the main thread, then starts the activity controller; onPause unsubscribes them all and stops
 * it. The week chart's goal-line overlay is recreated on every redraw and is attached only from a
 * one-shot pre-draw listener, after the chart has been measured.
 */
package com.lge.lifetracker.wearui.summary;

import android.app.Fragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.AchievementObservable;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.data.AchievementData;
import com.lge.lifetracker.repository.data.AchievementPresentation;
import com.lge.lifetracker.repository.data.ActivityData;
import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.ExercisePresentation;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.GoalPresentation;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.MovementPresentation;
import com.lge.lifetracker.repository.presenter.AchievementPresenter;
import com.lge.lifetracker.repository.presenter.ActivityPresenter;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DailySummaryFragment extends Fragment {
    private final String TAG = DailySummaryFragment.class.getSimpleName();
    /**
     * Values for the KEY_OPEN_TYPE argument. onResume checks only for OPEN_TYPE_WEEK_CHART, which
     * scrolls to the bottom; any other value, or no arguments, leaves the scroll position alone.
     */
    public static final String OPEN_TYPE_WEEK_CHART = "week_chart";
    public static final String OPEN_TYPE_SUMMARY = "summary";
    public static final String KEY_OPEN_TYPE = "open_type";

    private static final int HALF_GOAL = 50;
    /**
     * Percent threshold on achievedRatio at or above which the completion image is shown.
     */
    private static final int COMPLETE_GOAL = 100;

    /**
     * Every progress bar gets this max because values are scaled to a percent of the chart's
     * largest value before setProgress.
     */
    private static final int DEFAULT_MAX = 100;

    @Bind(R.id.scroll_layout)
    ScrollView mScrollLayout;
    @Bind(R.id.detail_view)
    GridLayout mDetailView;
    @Bind(R.id.circle_view)
    CircleView mCircleView;
    @Bind(R.id.health_date)
    TextView mDate;
    @Bind(R.id.health_type)
    ImageView mType;
    @Bind(R.id.health_goal)
    TextView mGoal;
    @Bind(R.id.goal_unit)
    TextView mGoalUnit;

    @Bind(R.id.motion_counter)
    LinearLayout mMotionLayout;

    @Bind(R.id.week_chart_layout_frame)
    FrameLayout mChartLayoutFrame;
    @Bind(R.id.week_chart_layout)
    GridLayout mChartLayout;
    @Bind(R.id.complete_goal)
    ImageView mCompleteImage;

    /**
     * Index 0 holds the main figure and 1 and 2 the secondary ones. updateTodayCircleView fills
     * them from the exercise presentation's first, second and third entries, and mTodayTypeList
     * pairs with them by index.
     */
    @Bind({R.id.health_current, R.id.today_other_value1, R.id.today_other_value2})
    List<TextView> mTodayValueList;

    @Bind({R.id.current_unit, R.id.today_other_value_unit1, R.id.today_other_value_unit2})
    List<TextView> mTodayTypeList;

    /**
     * Five detail rows, matching the take(5) in getTodayDetailData and getTodayDetailPresentation,
     * so row indexes stay within 0 to 4.
     */
    @Bind({R.id.type_icon_0, R.id.type_icon_1, R.id.type_icon_2, R.id.type_icon_3, R.id.type_icon_4})
    List<ImageView> mDetailTypeList;

    @Bind({R.id.exercise_progress_0, R.id.exercise_progress_1, R.id.exercise_progress_2,
            R.id.exercise_progress_3, R.id.exercise_progress_4})
    List<ProgressBar> mDetailProgressList;

    @Bind({R.id.exercise_amount_0, R.id.exercise_amount_1, R.id.exercise_amount_2,
            R.id.exercise_amount_3, R.id.exercise_amount_4})
    List<TextView> mDetailExerciseList;

    /**
     * Seven day columns, matching the take(7) in makeWeekAchievementData.
     */
    @Bind({R.id.week_day_0, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3,
            R.id.week_day_4, R.id.week_day_5, R.id.week_day_6})
    List<TextView> mWeekDateList;

    @Bind({R.id.week_summary_0, R.id.week_summary_1, R.id.week_summary_2, R.id.week_summary_3,
            R.id.week_summary_4, R.id.week_summary_5, R.id.week_summary_6})
    List<ProgressBar> mWeekProgressList;

    /**
     * The repository component fills these holders in onCreateView. onResume calls get() and
     * presenter() on them, so injection must run first.
     */
    RepositoryHolder.Exercise exerciseHolder = new RepositoryHolder.Exercise();
    RepositoryHolder.Goal goalHolder = new RepositoryHolder.Goal();

    RepositoryHolder.Activity activityHolder = new RepositoryHolder.Activity();
    RepositoryHolder.Achievement achievementHolder = new RepositoryHolder.Achievement();
    RepositoryHolder.ActivityController activityController
            = new RepositoryHolder.ActivityController();
    /**
     * Goal-line overlay for the week chart. resetChartLayout replaces it, and only drawListener
     * adds it to mChartLayoutFrame.
     */
    private WeekChartAccView mGoalLineView;

    /**
     * Created anew in each onResume and cleared in onPause, so no stream outlives the resumed
     * state.
     */
    private CompositeSubscription subscriptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.round_fragment_daily_summary, container, false);
        // Binding must come before any use of the view fields, including clearData in onResume.
        ButterKnife.bind(this, view);

        // The component is built from the hosting activity. All five holders are injected before
        // the view is returned.
        RepositoryComponent repositoryComponent = RepositoryComponentFactory.create(getActivity());

        repositoryComponent.inject(exerciseHolder);
        repositoryComponent.inject(goalHolder);

        repositoryComponent.inject(activityHolder);
        repositoryComponent.inject(achievementHolder);
        repositoryComponent.inject(activityController);

        return view;
    }

    private void clearData() {
        // Called at the start of onResume so a returning fragment does not keep a stale overlay or
        // old motion views.
        resetChartLayout();
        mMotionLayout.removeAllViews();
    }

    private void resetChartLayout() {
        // The old overlay is detached before it is replaced; without this, repeated week redraws
        // would stack overlays in the frame. The new one stays unattached until drawListener adds
        // it.
        if (mGoalLineView != null)
            mChartLayoutFrame.removeView(mGoalLineView);
        mGoalLineView = new WeekChartAccView(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        clearData();

        Log.i(TAG, "getArguments() : " + getArguments());
        // Checked for null because the fragment can be created without arguments.
        if (getArguments() != null && OPEN_TYPE_WEEK_CHART.equals(
                getArguments().getString(KEY_OPEN_TYPE))) {
            // Posted rather than called directly, so the scroll runs later on the UI thread, after
            // the current layout work.
            mScrollLayout.post(() -> mScrollLayout.fullScroll(View.FOCUS_DOWN));
        }

        subscriptions = new CompositeSubscription();
        // Drives the ring and the completion image from the first achievement item.
        subscriptions.add(
                getTodayData().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateGoalRatio,
                                e -> Log.e(TAG, "error reading today week data", e))
        );

        subscriptions.add(
                getTodayPresentation().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateTodayCircleView,
                                e -> Log.e(TAG, "error reading today week data presentation", e))
        );

        // Pairs the goal's first value with the detail presentations. combineLatest emits nothing
        // until both sides have emitted, then emits again whenever either one does.
        subscriptions.add(
                Observable.combineLatest(goalHolder.get().read()
                        .flatMap(o-> o.take(1)), getTodayDetailPresentation(), Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair-> updateDetailChartValue(pair.second, pair.first.type()),
                                e -> Log.e(TAG, "error reading detail data presentation", e))
        );

        subscriptions.add(
                getWeekAchievementData().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l-> {
                            resetChartLayout();
                            // The goal comes from the first list element. That is the farthest
                            // future placeholder when days remain until Sunday, or the first read
                            // record on Sunday.
                            drawWeekChart(l, l.get(0).goal());
                }, e -> Log.e(TAG, "error reading week data", e))
        );

        subscriptions.add(
                Observable.combineLatest(goalHolder.get()
                                .read().flatMap(o -> o.take(1)), getTodayDetailData(),
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair-> {
                            // updateCurrentPattern first sorts the list in place by end time.
                            // drawDetailChart then re-sorts it by amount, so with this order the
                            // chart stays sorted by amount.
                            updateCurrentPattern(pair.second);
                            drawDetailChart(pair.second, pair.first.type());
                        }, e -> Log.e(TAG, "error reading detail data", e))
        );

        // Paired with stop() in onPause.
        activityController.get().start();
    }

    private void updateGoalRatio(AchievementData todayData) {
        mCircleView.updateGoalRatio(todayData.achievedRatio());
        // achievedRatio is in percent. For example, 100 or more shows the image and 99 hides it.
        mCompleteImage.setVisibility(todayData.achievedRatio()>=COMPLETE_GOAL?View.VISIBLE:View.GONE);
    }

    private Observable<AchievementData> getTodayData() {
        // read() emits inner streams. concatMap takes the first item of each, in the order the
        // inner streams arrive.
        return achievementHolder.get()
                .read()
                .concatMap(o-> o.take(1));
    }

    private Observable<AchievementPresentation> getTodayPresentation() {
        // The achievement presenter turns each first item into its presentation.
        return getTodayData()
                .flatMap(todayData-> ((AchievementPresenter) achievementHolder.presenter()).present(todayData));
    }

    private Observable<List<AchievementData>> getWeekAchievementData() {
        // Each inner stream becomes one list of at most seven items: future-day placeholders
        // first, then read records.
        return achievementHolder.get()
                .read()
                .concatMap(o-> makeWeekAchievementData(o).toList());
    }

    private Observable<List<ActivityData>> getTodayDetailData() {
        // Collects up to five activity items from each inner stream into one list, used by the
        // detail chart and the pattern icon.
        return activityHolder.get()
                .read()
                .concatMap(o-> o.take(5).toList());
    }

    private Observable<List<MovementPresentation>> getTodayDetailPresentation() {
        return activityHolder.get()
                .read().concatMap(o -> o
                        .flatMap(data-> ((ActivityPresenter) activityHolder.presenter()).present(data))
                        .take(5).toList()
                );
    }

    private Observable<AchievementData> makeWeekAchievementData(
            Observable<AchievementData> dataObservable) {
        // Example on a Thursday: the placeholders for Sunday, Saturday and Friday come first, then
        // four read records fill the remaining slots up to seven.
        return dataObservable
                .startWith(futureAchievement())
                .take(7);
    }

    @NonNull
    private Observable<AchievementData> futureAchievement() {
        return goalHolder.get()
                .read().flatMap(o -> o.take(1))
                .flatMap(goalData -> futureAchievement(goalData))
                .take(getCountToSunday());
    }

    @NonNull
    static Observable<AchievementData> futureAchievement(GoalData goalData) {
        // range(1, n) is mapped to n+1-index, giving n down to 1 days ahead. With n = 3, indexes
        // 1, 2, 3 become 3, 2, 1, so dates run from three days ahead down to tomorrow; with n = 0
        // nothing is emitted. Each placeholder is an empty achievement whose timestamp and
        // exercise timestamp are that date and whose goal is goalData.
        return Observable.range(1, DailySummaryFragment.getCountToSunday())
                .map(index->DailySummaryFragment.getCountToSunday()+1-index)
                .map(descIndex-> DateTime.now().plusDays(descIndex))
                .map(dateTime->{
                            return AchievementData.EMPTY.cloneBuilder()
                                    .timestamp(dateTime)
                                    .exercise(
                                            ExerciseData.EMPTY.cloneBuilder()
                                                    .timestamp(dateTime)
                                                    .build()
                                    )
                                    .goal(goalData)
                                    .build();
                        }
                );
    }

    private static int getCountToSunday() {
        // Joda numbers days from Monday 1 to Sunday 7, and withDayOfWeek stays in the same week.
        // The result is therefore 7 minus today: Monday gives 6 and Sunday gives 0.
        DateTime now = DateTime.now();
        DateTime sunday = now.withDayOfWeek(DateTimeConstants.SUNDAY);

        return sunday.getDayOfWeek()-now.getDayOfWeek();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes every stream so no callback touches the views after the pause; the next
        // onResume creates a new container.
        subscriptions.clear();

        activityController.get().stop();
    }

    private void updateCurrentPattern(List<ActivityData> activityDataList) {
        // Sorts in place by interval end, latest first, so get(0) is the activity that ended most
        // recently. The list must not be empty.
        Collections.sort(activityDataList,
                (data1, data2)-> Long.compare(data2.interval().getEndMillis(),
                        data1.interval().getEndMillis()));
        mType.setImageResource(
                DailySummaryResources.getTypeCircleTypeImageId(
                        activityDataList.get(0).pattern()));
    }

    public void updateTodayCircleView(AchievementPresentation presentation) {
        ExercisePresentation ep = presentation.exercise();
        GoalPresentation gp = presentation.goal();

        // The label is always the today string. Values are shown as given, and units get a leading
        // space.
        mDate.setText(getString(R.string.lt_w_summary_today));
        mTodayValueList.get(0).setText(ep.first().value);
        mTodayValueList.get(1).setText(ep.second().value);
        mTodayValueList.get(2).setText(ep.third().value);

        mTodayTypeList.get(0).setText(" "+ep.first().unit);
        mTodayTypeList.get(1).setText(" "+ep.second().unit);
        mTodayTypeList.get(2).setText(" "+ep.third().unit);

        mGoal.setText(" "+gp.value());
        mGoalUnit.setText(" "+gp.type());
    }

    /**
     * ex) 5.0 / (max=8) * 100  or 60.0 / (max=180) * 100
     */
    private void drawWeekChart(List<AchievementData> achievementData, GoalData goalData) {
        // Bars share one scale: the larger of the goal and the best day. Example: goal 8000 and
        // best day 10000 give max 10000, so a 5000 day draws at 50. If the goal and all days are
        // 0, 0/0 is NaN and the int cast gives progress 0.
        double max = Math.max(goalData.toDouble(),
                Collections.max(mapExerciseData(achievementData, goalData.type())));

        // The loop runs to the list size, which take(7) keeps at seven or fewer, so it stays
        // within mWeekProgressList.
        for (int i = 0; i < achievementData.size(); i++) {
            mWeekProgressList.get(i).setMax(DEFAULT_MAX);

            updateWeekChartProgress(i, max, goalData.type(), achievementData.get(i).exercise());
        }
        mGoalLineView.setGoalLine(max, goalData.toDouble());
        // The listener is removed before it is added so repeated redraws keep a single
        // registration. The invalidate that follows requests a draw, which fires it.
        if(mChartLayout.getViewTreeObserver().isAlive())
            mChartLayout.getViewTreeObserver().removeOnPreDrawListener(drawListener);
        mChartLayout.getViewTreeObserver().addOnPreDrawListener(drawListener);
        mChartLayout.invalidate();
    }

    private List<Double> mapExerciseData(List<AchievementData> achievementData,
                    MovementData.Type goalType) {
        List<Double> result = new ArrayList<>();
        for (AchievementData data : achievementData) {
            // One value per day, in the same order, converted with the goal type so all values
            // share the goal's unit.
            result.add(data.exercise().toDouble(goalType));
        }
        return result;
    }

    /**
     * One-shot listener: it removes itself first, then sizes the overlay to the first week bar's
     * measured width and the chart's measured height, aligns it to the end of the frame and
     * attaches it. Returning true lets the current draw go ahead.
     */
    private ViewTreeObserver.OnPreDrawListener drawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            mChartLayout.getViewTreeObserver().removeOnPreDrawListener(this);
            int w = mWeekProgressList.get(0).getMeasuredWidth();
            int h = mChartLayout.getMeasuredHeight();

            mGoalLineView.setLayoutParams(
                    new FrameLayout.LayoutParams(w, h, Gravity.END));
            mChartLayoutFrame.addView(mGoalLineView);
            mGoalLineView.setProgressChartSize(w, h);
            return true;
        }
    };

    /**
     * ex) 5.0 / (max=8) * 100  or 60.0 / (max=180) * 100
     */
    public void updateWeekChartProgress(int index, double max, MovementData.Type todayGoalType,
                                        ExerciseData exercise) {
        // Today's bar gets its own colour, applied through an ADD colour filter on the bar's
        // drawable.
        int colorRes = WHealthDateUtils.isToday(exercise.timestamp())
                ? R.color.summary_chart_today
                : R.color.summary_chart_non_today;
        float value = (float) exercise.toDouble(todayGoalType);
        // At most two letters; a one-letter name, as in Korean, is shown whole.
        String dayName = exercise.timestamp().dayOfWeek().getAsShortText();
        mWeekDateList.get(index).setText(dayName.substring(0, Math.min(2, dayName.length())));
        // Percent of the shared max, truncated: 5000 of 10000 gives 50.
        mWeekProgressList.get(index).setProgress((int)(value / max * DEFAULT_MAX));
        mWeekProgressList.get(index).getProgressDrawable().setColorFilter(
                getResources().getColor(colorRes), PorterDuff.Mode.ADD);
    }

    private void drawDetailChart(List<ActivityData> detailData, MovementData.Type goalType) {
        // Sorted largest amount first, so row 0 is the biggest activity. updateDetailChartValue
        // sorts its text rows by the same key.
        Collections.sort(detailData,
                (data1, data2)-> Double.compare(data2.toDouble(goalType),
                        data1.toDouble(goalType)));
        // max comes from the same list; Collections.max throws if the list is empty.
        double max = Collections.max(mapExerciseDetailData(detailData, goalType));

        for (int i = 0; i < detailData.size(); i++) {
            // Each row is hidden first and shown again only by updateDetailChartProgress when its
            // value is nonzero. Rows past the list size keep their previous state.
            mDetailTypeList.get(i).setVisibility(View.GONE);
            mDetailProgressList.get(i).setVisibility(View.GONE);
            mDetailExerciseList.get(i).setVisibility(View.GONE);
            mDetailProgressList.get(i).setMax(DEFAULT_MAX);

            updateDetailChartProgress(i, max, goalType, detailData.get(i));
        }
    }

    private List<Double> mapExerciseDetailData(List<ActivityData> detailData,
                                               MovementData.Type goalType) {
        List<Double> result = new ArrayList<>();
        for (ActivityData data : detailData) {
            result.add(data.toDouble(goalType));
        }
        return result;
    }

    private void updateDetailChartProgress(int index, double max,
                                           MovementData.Type goalType,
                                           ActivityData data) {
        int typeColor = DailySummaryResources.getTypeColorId(data.pattern());

        // Example: values 120, 60 and 0 give max 120, so progress is 100, 50 and 0, and the zero
        // row stays hidden.
        float value = (float) data.toDouble(goalType);

        mDetailTypeList.get(index).setImageResource(
                DailySummaryResources.getTypeDetailImageId(data.pattern()));
        mDetailExerciseList.get(index).setTextColor(getResources().getColor(typeColor));
        mDetailProgressList.get(index).setProgress((int)(value / max * DEFAULT_MAX));
        mDetailProgressList.get(index).getProgressDrawable().setColorFilter(
                getResources().getColor(typeColor), PorterDuff.Mode.ADD);

        // Exact zero comparison: any nonzero value, however small, shows the row.
        if (Float.compare(value, 0f) != 0) {
            Log.i(TAG, "[Detail View] show type : " + data.pattern());
            mDetailTypeList.get(index).setVisibility(View.VISIBLE);
            mDetailProgressList.get(index).setVisibility(View.VISIBLE);
            mDetailExerciseList.get(index).setVisibility(View.VISIBLE);
        }
    }

    private void updateDetailChartValue(List<MovementPresentation> apList,
                                        MovementData.Type goalType) {
        // Uses the same descending key as drawDetailChart, so each text row lines up with its bar
        // and icon.
        Collections.sort(apList,
                (data1, data2)-> Double.compare(data2.data().toDouble(goalType),
                        data1.data().toDouble(goalType)));
        for (int i = 0; i < apList.size(); i++) {
            // The text is the value, a space, then the unit, all from the presentation for the
            // goal type.
            mDetailExerciseList.get(i).setText(
                    apList.get(i).present(goalType).value
                            +" "+apList.get(i).present(goalType).unit);
        }
    }
}
