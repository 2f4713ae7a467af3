/*
 * Connects EditTrackerLayoutActivity to its inflated layout. bind looks up each required view by
 * id and stores the icon, exercise label and three info labels in the target's fields. It then
 * attaches click listeners that call the three row editors and the cancel and save handlers.
 * findRequiredView fails with the given description when an id is missing, so the field or method
 * named there points at the annotation to check. unbind clears only the view fields.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class EditTrackerLayoutActivity$$ViewBinder<T extends EditTrackerLayoutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in onCreate after setContentView, so the ids resolve within
   * that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mTrackerIcon'");
    target.mTrackerIcon = finder.castView(view, R.id.icon, "field 'mTrackerIcon'");
    view = finder.findRequiredView(source, R.id.exercise, "field 'mExercise'");
    target.mExercise = finder.castView(view, R.id.exercise, "field 'mExercise'");
    view = finder.findRequiredView(source, R.id.tracker_info1, "field 'mTrackerInfo1'");
    target.mTrackerInfo1 = finder.castView(view, R.id.tracker_info1, "field 'mTrackerInfo1'");
    view = finder.findRequiredView(source, R.id.tracker_info2, "field 'mTrackerInfo2'");
    target.mTrackerInfo2 = finder.castView(view, R.id.tracker_info2, "field 'mTrackerInfo2'");
    view = finder.findRequiredView(source, R.id.tracker_info3, "field 'mTrackerInfo3'");
    target.mTrackerInfo3 = finder.castView(view, R.id.tracker_info3, "field 'mTrackerInfo3'");
    // Row ids map to editors in order: tracker_info_distance to row one, tracker_info_heartrate to
    // row two, tracker_info_speed to row three.
    view = finder.findRequiredView(source, R.id.tracker_info_distance, "method 'editTrackerInfo1'");
    // The debouncing listener ignores repeat clicks arriving before the first is handled, so a
    // double tap does not open two pickers or save twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.editTrackerInfo1();
      }
    });
    view = finder.findRequiredView(source, R.id.tracker_info_heartrate, "method 'editTrackerInfo2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.editTrackerInfo2();
      }
    });
    view = finder.findRequiredView(source, R.id.tracker_info_speed, "method 'editTrackerInfo3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.editTrackerInfo3();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_layout_cancel, "method 'cancelLayoutEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.cancelLayoutEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_layout_save, "method 'saveLayoutEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.saveLayoutEdit();
      }
    });
  }

  /**
   * Drops the view references held by the target; the click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTrackerIcon = null;
    target.mExercise = null;
    target.mTrackerInfo1 = null;
    target.mTrackerInfo2 = null;
    target.mTrackerInfo3 = null;
  }
}
