/*
 * Finds twenty-two views by ID in a source object and assigns each to the same-named field of a
 * TrackStyleSwitcher.AmbientSpeedDownStyleSwitcher, then clears them again on unbind. It uses the
 * same IDs and field names as the AmbientNormalStyleSwitcher binder, so this target needs layouts
 * with the same elements. The supplied ButterKnife.Finder controls how the source is searched.
 * Fields are usable only between a completed bind and the next unbind.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackStyleSwitcher$AmbientSpeedDownStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.AmbientSpeedDownStyleSwitcher> implements ButterKnife.ViewBinder<T> {

    /**
     * No view here is optional. findRequiredView fails if an ID cannot be found, and castView
     * fails if the found view cannot be assigned to the field's type. Each failure carries the
     * quoted field description for identification.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This local is overwritten by each lookup and only passes a view on to castView. Because
        // assignment runs top to bottom, an exception partway leaves the earlier fields assigned
        // and the rest unchanged.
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
        // Each of the three numbered info groups binds a title layout, an image, a value and a
        // unit, in that order. A change to one group's IDs should be mirrored in the unbind list
        // below.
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
        // The control button, time and detail-info elements are cast to whatever types their
        // target fields declare. Changing a declaration in the target alters what these lookups
        // accept.
        view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        view = finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
        target.mTimeLayout = finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
        view = finder.findRequiredView(source, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        target.mDetailInfoLayout = finder.castView(view, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        // The ambient clock and AM/PM IDs must also be present in the source layout. Otherwise
        // bind fails here, after all the earlier fields are already set.
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        target.mCurrentTime = finder.castView(view, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
        target.mCurrentAmPm = finder.castView(view, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
    }

    /**
     * Resets every field assigned in bind to null, in the same order, so the target no longer
     * refers to those views. The views themselves are not changed. Keep this list in step with
     * bind, or a field keeps referring to a view after unbind.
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
