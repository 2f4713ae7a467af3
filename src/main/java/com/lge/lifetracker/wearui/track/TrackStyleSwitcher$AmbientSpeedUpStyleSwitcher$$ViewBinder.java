/*
 * Resolves twenty-two views by resource ID in a source and stores each in the corresponding field
 * of a TrackStyleSwitcher.AmbientSpeedUpStyleSwitcher, then clears those fields on unbind. It
 * binds the same IDs to the same field names as the other two ambient binders, so any layout this
 * target uses must provide all of them. How the source is searched depends on the
 * ButterKnife.Finder passed in. The target may read these fields only after bind and before
 * unbind.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackStyleSwitcher$AmbientSpeedUpStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.AmbientSpeedUpStyleSwitcher> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is mandatory. A missing ID makes findRequiredView fail, and a view that does not
     * fit the field's type makes castView fail. Both include the quoted field text so the broken
     * binding can be traced.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This variable is reused for every lookup and holds a view only until castView assigns
        // it. Since assignment is sequential, a failure leaves the fields above it bound and those
        // below it unbound.
        View view;
        view = finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullLayout'");
        target.mFullLayout = finder.castView(view, R.id.tracking_full_layout, "field 'mFullLayout'");
        view = finder.findRequiredView(source, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
        target.mCoachingTitle = finder.castView(view, R.id.tracking_coaching_title, "field 'mCoachingTitle'");
        view = finder.findRequiredView(source, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
        target.mCoachingSub = finder.castView(view, R.id.tracking_coaching_sub, "field 'mCoachingSub'");
        view = finder.findRequiredView(source, R.id.tracking_type, "field 'mType'");
        target.mType = finder.castView(view, R.id.tracking_type, "field 'mType'");
        view = finder.findRequiredView(source, R.id.tracking_duration, "field 'mDuration'");
        target.mDuration = finder.castView(view, R.id.tracking_duration, "field 'mDuration'");
        // The info slots 01, 02 and 03 each bind four elements: total title layout, image, value
        // and unit. Adding or removing a slot means editing four pairs here and four lines in
        // unbind.
        view = finder.findRequiredView(source, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
        target.mInfo01TotalTitle = finder.castView(view, R.id.tracking_info_01_total_title_layout, "field 'mInfo01TotalTitle'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
        target.mInfo01Image = finder.castView(view, R.id.tracking_info_unit_01_image, "field 'mInfo01Image'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
        target.mInfo01Value = finder.castView(view, R.id.tracking_info_unit_01_value, "field 'mInfo01Value'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
        target.mInfo01Unit = finder.castView(view, R.id.tracking_info_unit_01_unit, "field 'mInfo01Unit'");
        view = finder.findRequiredView(source, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
        target.mInfo02TotalTitle = finder.castView(view, R.id.tracking_info_02_total_title_layout, "field 'mInfo02TotalTitle'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
        target.mInfo02Image = finder.castView(view, R.id.tracking_info_unit_02_image, "field 'mInfo02Image'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
        target.mInfo02Value = finder.castView(view, R.id.tracking_info_unit_02_value, "field 'mInfo02Value'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
        target.mInfo02Unit = finder.castView(view, R.id.tracking_info_unit_02_unit, "field 'mInfo02Unit'");
        view = finder.findRequiredView(source, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
        target.mInfo03TotalTitle = finder.castView(view, R.id.tracking_info_03_total_title_layout, "field 'mInfo03TotalTitle'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
        target.mInfo03Image = finder.castView(view, R.id.tracking_info_unit_03_image, "field 'mInfo03Image'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
        target.mInfo03Value = finder.castView(view, R.id.tracking_info_unit_03_value, "field 'mInfo03Value'");
        view = finder.findRequiredView(source, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
        target.mInfo03Unit = finder.castView(view, R.id.tracking_info_unit_03_unit, "field 'mInfo03Unit'");
        // For the button, time and detail-info layouts, castView's check comes from the target's
        // field types. Changing a field's declared type in the target changes what is accepted
        // here.
        view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        view = finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
        target.mTimeLayout = finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
        view = finder.findRequiredView(source, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        target.mDetailInfoLayout = finder.castView(view, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        // The ambient current-time and AM/PM views are required like the rest. A layout without
        // either ID fails here, with the earlier fields already bound.
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        target.mCurrentTime = finder.castView(view, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
        target.mCurrentAmPm = finder.castView(view, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
    }

    /**
     * Nulls every field set in bind, in matching order, so the target drops its view references
     * while the views stay as they are. Each field bound above needs a line here, or it still
     * points at the old view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.mFullLayout = null;
        target.mCoachingTitle = null;
        target.mCoachingSub = null;
        target.mType = null;
        target.mDuration = null;
        target.mInfo01TotalTitle = null;
        target.mInfo01Image = null;
        target.mInfo01Value = null;
        target.mInfo01Unit = null;
        target.mInfo02TotalTitle = null;
        target.mInfo02Image = null;
        target.mInfo02Value = null;
        target.mInfo02Unit = null;
        target.mInfo03TotalTitle = null;
        target.mInfo03Image = null;
        target.mInfo03Value = null;
        target.mInfo03Unit = null;
        target.mControlButtonLayout = null;
        target.mTimeLayout = null;
        target.mDetailInfoLayout = null;
        target.mCurrentTime = null;
        target.mCurrentAmPm = null;
    }
}
