/*
 * Fills the view fields of a SpeedUpStyleSwitcher from a layout and later clears them. bind looks
 * up each of nineteen views by resource id through the ButterKnife Finder, casts it to the field's
 * declared widget type and stores it on the target. unbind sets the same fields back to null. The
 * target must be bound before it reads any of these fields, and after unbind they stay null until
 * the next bind.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

/**
 * The type parameter lets one binder serve SpeedUpStyleSwitcher and any subclass, since it only
 * writes fields the subclass inherits.
 */
public class TrackStyleSwitcher$SpeedUpStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.SpeedUpStyleSwitcher> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder can search, such as a view or an activity. Every lookup is
   * required: a missing id, or a view of another class, makes ButterKnife fail, and the quoted
   * field description names the offending field in that error. Fields assigned before the failing
   * lookup stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullLayout'");
    target.mFullLayout = (FrameLayout) finder.castView(view, R.id.tracking_full_layout, "field 'mFullLayout'");
    view = (View) finder.findRequiredView(source, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
    target.mCoachingTitle = (TextView) finder.castView(view, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
    view = (View) finder.findRequiredView(source, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
    target.mCoachingSub = (TextView) finder.castView(view, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
    view = (View) finder.findRequiredView(source, R.id.tracking_type, "field 'mType'");
    target.mType = (ImageView) finder.castView(view, R.id.tracking_type, "field 'mType'");
    view = (View) finder.findRequiredView(source, R.id.tracking_duration, "field 'mDuration'");
    target.mDuration = (TextView) finder.castView(view, R.id.tracking_duration, "field 'mDuration'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
    target.mInfo01Image = (ImageView) finder.castView(view, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
    target.mInfo01Value = (TextView) finder.castView(view, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
    target.mInfo01Unit = (TextView) finder.castView(view, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
    target.mInfo02Image = (ImageView) finder.castView(view, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
    target.mInfo02Value = (TextView) finder.castView(view, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
    target.mInfo02Unit = (TextView) finder.castView(view, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
    target.mInfo03Image = (ImageView) finder.castView(view, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
    target.mInfo03Value = (TextView) finder.castView(view, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
    target.mInfo03Unit = (TextView) finder.castView(view, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
    target.mInfo01TotalTitle = (LinearLayout) finder.castView(view, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
    target.mInfo02TotalTitle = (LinearLayout) finder.castView(view, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
    view = (View) finder.findRequiredView(source, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
    target.mInfo03TotalTitle = (LinearLayout) finder.castView(view, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
    view = (View) finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    target.mControlButtonLayout = (LinearLayout) finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    view = (View) finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = (LinearLayout) finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
  }

  /**
   * Dropping the references means the target no longer holds the views once their layout is gone.
   * It clears exactly the fields bind set, in the same order.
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
