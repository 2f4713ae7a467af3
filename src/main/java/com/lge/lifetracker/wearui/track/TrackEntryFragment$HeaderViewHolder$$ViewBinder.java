/*
 * Finds the seven header views by id in the given source view. Each is cast to its field's
 * declared type and stored on the HeaderViewHolder passed in, in an order independent of the field
 * order. The id and field name passed with each lookup let a missing view or wrong type be
 * reported by field name. unbind sets all seven fields back to null, so the holder keeps no views
 * once it is released.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackEntryFragment$HeaderViewHolder$$ViewBinder<T extends TrackEntryFragment.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a header layout missing any of these ids fails binding instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.track_exercise_type_image, "field 'exerciseTypeImage'");
    target.exerciseTypeImage = finder.castView(view, R.id.track_exercise_type_image, "field 'exerciseTypeImage'");
    view = finder.findRequiredView(source, R.id.track_exercise_type_text, "field 'exerciseTypeText'");
    target.exerciseTypeText = finder.castView(view, R.id.track_exercise_type_text, "field 'exerciseTypeText'");
    view = finder.findRequiredView(source, R.id.track_intensity_level, "field 'intensityLevel'");
    target.intensityLevel = finder.castView(view, R.id.track_intensity_level, "field 'intensityLevel'");
    view = finder.findRequiredView(source, R.id.recording_button, "field 'recordingButton'");
    target.recordingButton = finder.castView(view, R.id.recording_button, "field 'recordingButton'");
    view = finder.findRequiredView(source, R.id.recording_time_layout, "field 'recordingTimeLayout'");
    target.recordingTimeLayout = finder.castView(view, R.id.recording_time_layout, "field 'recordingTimeLayout'");
    view = finder.findRequiredView(source, R.id.recording_time, "field 'recordingTime'");
    target.recordingTime = finder.castView(view, R.id.recording_time, "field 'recordingTime'");
    view = finder.findRequiredView(source, R.id.track_start_button, "field 'mStartButton'");
    target.mStartButton = finder.castView(view, R.id.track_start_button, "field 'mStartButton'");
  }

  @Override public void unbind(T target) {
    target.exerciseTypeImage = null;
    target.exerciseTypeText = null;
    target.intensityLevel = null;
    target.recordingButton = null;
    target.recordingTimeLayout = null;
    target.recordingTime = null;
    target.mStartButton = null;
  }
}
