/*
 * Looks up twenty-two views by resource ID in a source object and stores each in the matching
 * field of a TrackStyleSwitcher.AmbientNormalStyleSwitcher, then nulls those fields on unbind. The
 * ButterKnife.Finder passed to bind decides how the source is searched, so one binder serves
 * whatever source the caller supplies. bind must run before the target reads any of these fields.
 * After unbind every field is null, so the target must not use them until it is bound again.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackStyleSwitcher$AmbientNormalStyleSwitcher$$ViewBinder<T extends TrackStyleSwitcher.AmbientNormalStyleSwitcher> implements ButterKnife.ViewBinder<T> {

    /**
     * Every view is required. findRequiredView fails when an ID is absent from the source.
     * castView fails when the view found does not fit the field's declared type. Both report the
     * quoted "field '...'" text so the failing field can be named.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup and only carries a view from the find step to
        // the cast step. Fields are assigned in order, so a failure partway through leaves the
        // earlier fields set and the later ones unset.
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
        // The three info slots, numbered 01 to 03, repeat one pattern: total title layout, image,
        // value and unit. Adding a slot takes four more find-and-cast pairs here and four matching
        // nulls in unbind.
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
        // castView checks against the target field's declared type, not against anything in this
        // code. Changing a field's type in the target therefore changes which kind of view is
        // accepted here.
        view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
        view = finder.findRequiredView(source, R.id.tracking_time_layout, "field 'mTimeLayout'");
        target.mTimeLayout = finder.castView(view, R.id.tracking_time_layout, "field 'mTimeLayout'");
        view = finder.findRequiredView(source, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        target.mDetailInfoLayout = finder.castView(view, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
        // The ambient current-time and AM/PM views follow the same required rule. Any layout used
        // with this binder must contain both IDs.
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        target.mCurrentTime = finder.castView(view, R.id.tracking_ambient_current_time, "field 'mCurrentTime'");
        view = finder.findRequiredView(source, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
        target.mCurrentAmPm = finder.castView(view, R.id.tracking_ambient_current_am_pm, "field 'mCurrentAmPm'");
    }

    /**
     * Sets every field bound above back to null, in the same order, dropping the target's
     * references to the views without touching the views themselves. A field added to bind needs a
     * matching line here, or it keeps pointing at the old view.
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
