/*
 * Wires a TrackStyleSwitcher.HRUnderStyleSwitcher to its tracking screen. bind resolves seventeen
 * view ids from the source, casts each view to the type of the field it fills and assigns it, and
 * unbind sets those same fields back to null. The id list and field names match the
 * HROverStyleSwitcher binder exactly, so both switchers expect a layout with the same ids. The
 * fields are assigned from this class directly, so they must not be private and their types must
 * match the real views.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * Because T is any subtype of HRUnderStyleSwitcher, one binder serves the class and all its
 * subclasses.
 */
public class TrackStyleSwitcher$HRUnderStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.HRUnderStyleSwitcher> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id, or a view of the wrong class, raises an error whose
   * text is the quoted field description, and the method ends there with only the earlier fields
   * filled in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullLayout'");
    target.mFullLayout = finder.castView(view, R.id.tracking_full_layout, "field 'mFullLayout'");
    view = finder.findRequiredView(source, R.id.tracking_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.tracking_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.tracking_duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, R.id.tracking_duration, "field 'mDuration'");
    // Each of the three info slots takes an image, a value and a unit, bound for slot 01, 02 and
    // 03 in turn; nothing here decides what the slots show.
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
    // The total title containers are looked up separately from the slot views, so the layout must
    // carry both sets of ids.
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
   * Clears the seventeen fields in bind order without touching the views themselves. After this
   * call, any use of those fields through the switcher sees null until bind runs again.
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
