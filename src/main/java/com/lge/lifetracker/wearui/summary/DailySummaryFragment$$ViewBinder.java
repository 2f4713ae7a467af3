/*
 * Connects each annotated view field of DailySummaryFragment to its view in the inflated layout,
 * and releases them again. bind looks up every id through the finder, which requires the view to
 * exist and reports the quoted field name when it is missing, then casts the view to the field's
 * type. List fields are built from their ids in the order given, so list indexes follow the id
 * suffixes. unbind sets every field back to null so the fragment holds no view references.
 */
package com.lge.lifetracker.wearui.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * Typed on the fragment or a subclass so it can assign the fragment's package-visible fields
 * directly.
 */
public class DailySummaryFragment$$ViewBinder<T extends com.lge.lifetracker.wearui.summary.DailySummaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each single lookup before its cast.
    View view;
    // findRequiredView fails and names the field when the id is absent from the source, so every
    // bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.scroll_layout, "field 'mScrollLayout'");
    // castView converts the view to the field's declared type, here ScrollView, and also names the
    // field if the view has a different type.
    target.mScrollLayout = finder.castView(view, R.id.scroll_layout, "field 'mScrollLayout'");
    view = finder.findRequiredView(source, R.id.detail_view, "field 'mDetailView'");
    target.mDetailView = finder.castView(view, R.id.detail_view, "field 'mDetailView'");
    view = finder.findRequiredView(source, R.id.circle_view, "field 'mCircleView'");
    target.mCircleView = finder.castView(view, R.id.circle_view, "field 'mCircleView'");
    view = finder.findRequiredView(source, R.id.health_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.health_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.health_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.health_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.health_goal, "field 'mGoal'");
    target.mGoal = finder.castView(view, R.id.health_goal, "field 'mGoal'");
    view = finder.findRequiredView(source, R.id.goal_unit, "field 'mGoalUnit'");
    target.mGoalUnit = finder.castView(view, R.id.goal_unit, "field 'mGoalUnit'");
    // Bound like the others, although clearData only removes this layout's children.
    view = finder.findRequiredView(source, R.id.motion_counter, "field 'mMotionLayout'");
    target.mMotionLayout = finder.castView(view, R.id.motion_counter, "field 'mMotionLayout'");
    view = finder.findRequiredView(source, R.id.week_chart_layout_frame, "field 'mChartLayoutFrame'");
    target.mChartLayoutFrame = finder.castView(view, R.id.week_chart_layout_frame, "field 'mChartLayoutFrame'");
    view = finder.findRequiredView(source, R.id.week_chart_layout, "field 'mChartLayout'");
    target.mChartLayout = finder.castView(view, R.id.week_chart_layout, "field 'mChartLayout'");
    view = finder.findRequiredView(source, R.id.complete_goal, "field 'mCompleteImage'");
    target.mCompleteImage = finder.castView(view, R.id.complete_goal, "field 'mCompleteImage'");
    // The order here fixes the list indexes: health_current is 0 and the two other values are 1
    // and 2, matching how updateTodayCircleView fills them.
    target.mTodayValueList = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.health_current, "field 'mTodayValueList'"), 
        finder.<TextView>findRequiredView(source, R.id.today_other_value1, "field 'mTodayValueList'"), 
        finder.<TextView>findRequiredView(source, R.id.today_other_value2, "field 'mTodayValueList'")
    );
    // Units follow the same order, so each unit sits at the same index as its value.
    target.mTodayTypeList = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.current_unit, "field 'mTodayTypeList'"), 
        finder.<TextView>findRequiredView(source, R.id.today_other_value_unit1, "field 'mTodayTypeList'"), 
        finder.<TextView>findRequiredView(source, R.id.today_other_value_unit2, "field 'mTodayTypeList'")
    );
    // Five icon slots in id order 0 to 4, aligned by index with the progress and amount lists
    // below.
    target.mDetailTypeList = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.type_icon_0, "field 'mDetailTypeList'"), 
        finder.<ImageView>findRequiredView(source, R.id.type_icon_1, "field 'mDetailTypeList'"), 
        finder.<ImageView>findRequiredView(source, R.id.type_icon_2, "field 'mDetailTypeList'"), 
        finder.<ImageView>findRequiredView(source, R.id.type_icon_3, "field 'mDetailTypeList'"), 
        finder.<ImageView>findRequiredView(source, R.id.type_icon_4, "field 'mDetailTypeList'")
    );
    // Progress bars for the detail rows; drawDetailChart hides and sets each one by index.
    target.mDetailProgressList = ButterKnife.Finder.listOf(
        finder.<ProgressBar>findRequiredView(source, R.id.exercise_progress_0, "field 'mDetailProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.exercise_progress_1, "field 'mDetailProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.exercise_progress_2, "field 'mDetailProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.exercise_progress_3, "field 'mDetailProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.exercise_progress_4, "field 'mDetailProgressList'")
    );
    // Amount labels in the same row order; updateDetailChartValue writes text into them by sorted
    // index.
    target.mDetailExerciseList = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.exercise_amount_0, "field 'mDetailExerciseList'"), 
        finder.<TextView>findRequiredView(source, R.id.exercise_amount_1, "field 'mDetailExerciseList'"), 
        finder.<TextView>findRequiredView(source, R.id.exercise_amount_2, "field 'mDetailExerciseList'"), 
        finder.<TextView>findRequiredView(source, R.id.exercise_amount_3, "field 'mDetailExerciseList'"), 
        finder.<TextView>findRequiredView(source, R.id.exercise_amount_4, "field 'mDetailExerciseList'")
    );
    // Seven day labels in id order, aligned by index with the week bars.
    target.mWeekDateList = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.week_day_0, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_1, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_2, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_3, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_4, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_5, "field 'mWeekDateList'"), 
        finder.<TextView>findRequiredView(source, R.id.week_day_6, "field 'mWeekDateList'")
    );
    // Week bars that updateWeekChartProgress fills by the same index as the day labels.
    target.mWeekProgressList = ButterKnife.Finder.listOf(
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_0, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_1, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_2, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_3, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_4, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_5, "field 'mWeekProgressList'"), 
        finder.<ProgressBar>findRequiredView(source, R.id.week_summary_6, "field 'mWeekProgressList'")
    );
  }

  /**
   * Clears every field that bind assigned, including the lists, so the fragment no longer
   * references the views.
   */
  @Override
  public void unbind(T target) {
    target.mScrollLayout = null;
    target.mDetailView = null;
    target.mCircleView = null;
    target.mDate = null;
    target.mType = null;
    target.mGoal = null;
    target.mGoalUnit = null;
    target.mMotionLayout = null;
    target.mChartLayoutFrame = null;
    target.mChartLayout = null;
    target.mCompleteImage = null;
    // Each list is dropped as a whole; its elements are not touched.
    target.mTodayValueList = null;
    target.mTodayTypeList = null;
    target.mDetailTypeList = null;
    target.mDetailProgressList = null;
    target.mDetailExerciseList = null;
    target.mWeekDateList = null;
    target.mWeekProgressList = null;
  }
}
