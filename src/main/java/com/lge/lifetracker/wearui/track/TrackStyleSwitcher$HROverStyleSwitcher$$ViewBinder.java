/*
 * Connects a TrackStyleSwitcher.HROverStyleSwitcher to the views of its tracking layout. bind
 * looks up seventeen ids in the given source through the ButterKnife finder, casts each view to
 * the type of the matching field and stores it there, and unbind clears the same fields. Because
 * this class writes the fields directly, they must stay visible to the package and keep types that
 * the views really have. bind must run after the layout exists and before the switcher reads any
 * field, and unbind leaves every field null.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * T may be HROverStyleSwitcher or any subclass of it, so subclasses get the same field assignments
 * from this one binder.
 */
public class TrackStyleSwitcher$HROverStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.HROverStyleSwitcher> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as a view root. Each pair of calls finds a view
   * by id, failing with an error that names the field when the id is absent, then casts the view
   * to the field's declared type, failing the same way on a mismatch. An error stops the method at
   * once, so fields earlier in the order are already set and later ones keep their old values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view into the cast on the
    // next line.
    View view;
    view = finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullLayout'");
    target.mFullLayout = finder.castView(view, R.id.tracking_full_layout, "field 'mFullLayout'");
    view = finder.findRequiredView(source, R.id.tracking_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.tracking_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.tracking_duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, R.id.tracking_duration, "field 'mDuration'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
    target.mInfo01Image = finder.castView(view, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
    target.mInfo01Value = finder.castView(view, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
    target.mInfo01Unit = finder.castView(view, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
    target.mInfo02Image = finder.castView(view, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
    target.mInfo02Value = finder.castView(view, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
    target.mInfo02Unit = finder.castView(view, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
    target.mInfo03Image = finder.castView(view, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
    target.mInfo03Value = finder.castView(view, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
    view = finder.findRequiredView(source, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
    target.mInfo03Unit = finder.castView(view, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
    view = finder.findRequiredView(source, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
    target.mInfo01TotalTitle = finder.castView(view, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
    view = finder.findRequiredView(source, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
    target.mInfo02TotalTitle = finder.castView(view, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
    view = finder.findRequiredView(source, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
    target.mInfo03TotalTitle = finder.castView(view, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
    // The button and time containers come last, so a layout that lacks them still has all the text
    // and image fields bound before the error is raised.
    view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    view = finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
  }

  /**
   * Drops the reference in every field bound above, in the same order, so the switcher no longer
   * holds the views. Code that runs afterwards must not use these fields until bind sets them
   * again.
   */
  @Override public void unbind(T target) {
    target.mFullLayout = null;
    target.mType = null;
    target.mDuration = null;
    target.mInfo01Image = null;
    target.mInfo01Value = null;
    target.mInfo01Unit = null;
    target.mInfo02Image = null;
    target.mInfo02Value = null;
    target.mInfo02Unit = null;
    target.mInfo03Image = null;
    target.mInfo03Value = null;
    target.mInfo03Unit = null;
    target.mInfo01TotalTitle = null;
    target.mInfo02TotalTitle = null;
    target.mInfo03TotalTitle = null;
    target.mControlButtonLayout = null;
    target.mTimeLayout = null;
  }
}
