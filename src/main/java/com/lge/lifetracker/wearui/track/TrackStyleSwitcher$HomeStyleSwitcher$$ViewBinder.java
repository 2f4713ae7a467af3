/*
 * Attaches the views of a tracking layout to a TrackStyleSwitcher.HomeStyleSwitcher. bind finds
 * each required id in the source, casts the result to the declared field type and writes it into
 * the switcher, while unbind releases all of those fields. It covers the same seventeen ids as the
 * HROver and HRUnder binders, so one layout shape serves all three. Call bind once the layout is
 * inflated and before the switcher updates any view, and unbind after which the fields are empty.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * The bound type is open to subclasses of HomeStyleSwitcher, and they receive the same
 * assignments.
 */
public class TrackStyleSwitcher$HomeStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.HomeStyleSwitcher> implements ButterKnife.ViewBinder<T> {
  /**
   * The class each view is cast to comes from the field being assigned. Changing a field's
   * declared type therefore changes which view class the layout must supply for that id, and a
   * mismatch fails during bind rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The outer container is the first view looked up, so if the source is not this layout at all,
    // the failure names mFullLayout.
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
    // Three total title containers are bound alongside the slot views, one for each slot number.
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
   * Nulls each field in the order it was bound, so the switcher lets go of the views. This method
   * also works after a bind that failed midway, because it only assigns null.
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
