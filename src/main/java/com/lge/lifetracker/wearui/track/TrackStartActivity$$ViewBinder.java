/*
 * Connects TrackStartActivity's annotated view fields to the inflated layout and releases them
 * again. bind looks up each id through the finder it is given, requires that the view exist, and
 * casts it to the field's type. unbind nulls the same sixteen fields so the activity no longer
 * holds its views.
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
 * Generic over subtypes of the activity, so the one binder fills these fields for any subclass.
 */
public class TrackStartActivity$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackStartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The activity passes itself as both target and source. For each field, the finder first finds
   * the view, failing with the quoted field description if the id is missing, then casts it, which
   * also fails naming that field if the view type is wrong.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field names appear only in error messages. Assignment goes straight to the field,
    // so the target fields must be reachable from this package.
    view = finder.findRequiredView(source, R.id.tracking_full_layout, "field 'mFullScreen'");
    target.mFullScreen = finder.castView(view, R.id.tracking_full_layout, "field 'mFullScreen'");
    view = finder.findRequiredView(source, R.id.tracking_top_layout, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, R.id.tracking_top_layout, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.tracking_duration, "field 'mRecordingTime'");
    target.mRecordingTime = finder.castView(view, R.id.tracking_duration, "field 'mRecordingTime'");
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
    view = finder.findRequiredView(source, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    target.mControlButtonLayout = finder.castView(view, R.id.tracking_btn_layout, "field 'mControlButtonLayout'");
    view = finder.findRequiredView(source, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
    target.mDetailInfoLayout = finder.castView(view, R.id.tracking_detail_info_layout, "field 'mDetailInfoLayout'");
    view = finder.findRequiredView(source, R.id.pause_btn, "field 'mPauseBtn'");
    target.mPauseBtn = finder.castView(view, R.id.pause_btn, "field 'mPauseBtn'");
    view = finder.findRequiredView(source, R.id.stop_btn, "field 'mStopBtn'");
    target.mStopBtn = finder.castView(view, R.id.stop_btn, "field 'mStopBtn'");
  }

  /**
   * Clears every field that bind sets, in the same order. After this the activity's view fields
   * stay null until it is bound again.
   */
  @Override public void unbind(T target) {
    target.mFullScreen = null;
    target.mTopLayout = null;
    target.mRecordingTime = null;
    target.mInfo01Image = null;
    target.mInfo01Value = null;
    target.mInfo01Unit = null;
    target.mInfo02Image = null;
    target.mInfo02Value = null;
    target.mInfo02Unit = null;
    target.mInfo03Image = null;
    target.mInfo03Value = null;
    target.mInfo03Unit = null;
    target.mControlButtonLayout = null;
    target.mDetailInfoLayout = null;
    target.mPauseBtn = null;
    target.mStopBtn = null;
  }
}
