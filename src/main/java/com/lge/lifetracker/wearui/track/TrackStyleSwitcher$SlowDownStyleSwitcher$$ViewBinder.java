/*
 * Binds a TrackStyleSwitcher.SlowDownStyleSwitcher to its tracking layout. bind finds nineteen
 * required ids in the source, casts each view to its field's type and stores it, and unbind clears
 * those nineteen fields. Unlike the other switcher binders, it adds two coaching views. The
 * layout passed to bind must therefore contain the coaching ids as well.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * T can be SlowDownStyleSwitcher or a subclass of it. Every assignment below uses fields that must
 * be visible from this package.
 */
public class TrackStyleSwitcher$SlowDownStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.SlowDownStyleSwitcher> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and each one is required. The first absent or wrongly typed view
   * ends bind with an error quoting its field, and the views after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullLayout'");
    target.mFullLayout = finder.castView(view, R.id.tracking_full_layout, "field 'mFullLayout'");
    // Among the binders shown, only this one binds the coaching title and sub views, so these two
    // ids are what set its layout apart.
    view = finder.findRequiredView(source, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
    target.mCoachingTitle = finder.castView(view, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
    view = finder.findRequiredView(source, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
    target.mCoachingSub = finder.castView(view, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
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
    view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    view = finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
  }

  /**
   * Clears the same nineteen fields that bind set, including the coaching views, and leaves the
   * views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.mFullLayout = null;
    target.mCoachingTitle = null;
    target.mCoachingSub = null;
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
