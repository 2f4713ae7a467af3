/*
 * Binds the views of the completed-track layout to TrackCompleteFragment's fields and clears them
 * again. bind looks up each id in the source view and casts it to the field's type. unbind sets
 * the same fields back to null.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackCompleteFragment$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackCompleteFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: the lookup fails with a message naming the field when an id is missing
   * from the layout, and castView fails the same way when the view is not of the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.track_complete_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.track_complete_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.track_complete_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.track_complete_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.track_complete_duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, R.id.track_complete_duration, "field 'mDuration'");
    view = finder.findRequiredView(source, R.id.track_complete_value1, "field 'mValue1'");
    target.mValue1 = finder.castView(view, R.id.track_complete_value1, "field 'mValue1'");
    view = finder.findRequiredView(source, R.id.track_complete_unit1, "field 'mUnit1'");
    target.mUnit1 = finder.castView(view, R.id.track_complete_unit1, "field 'mUnit1'");
    view = finder.findRequiredView(source, R.id.track_complete_value2, "field 'mValue2'");
    target.mValue2 = finder.castView(view, R.id.track_complete_value2, "field 'mValue2'");
    view = finder.findRequiredView(source, R.id.track_complete_unit2, "field 'mUnit2'");
    target.mUnit2 = finder.castView(view, R.id.track_complete_unit2, "field 'mUnit2'");
    view = finder.findRequiredView(source, R.id.track_complete_value3, "field 'mValue3'");
    target.mValue3 = finder.castView(view, R.id.track_complete_value3, "field 'mValue3'");
    view = finder.findRequiredView(source, R.id.track_complete_unit3, "field 'mUnit3'");
    target.mUnit3 = finder.castView(view, R.id.track_complete_unit3, "field 'mUnit3'");
    view = finder.findRequiredView(source, R.id.track_complete_intensity_level, "field 'mIntensityLevel'");
    target.mIntensityLevel = finder.castView(view, R.id.track_complete_intensity_level, "field 'mIntensityLevel'");
    view = finder.findRequiredView(source, R.id.track_complete_intensity_desc, "field 'mIntensityDesc'");
    target.mIntensityDesc = finder.castView(view, R.id.track_complete_intensity_desc, "field 'mIntensityDesc'");
    view = finder.findRequiredView(source, R.id.track_complete_pulse, "field 'mPulse'");
    target.mPulse = finder.castView(view, R.id.track_complete_pulse, "field 'mPulse'");
    // The two delete controls are bound last; the fragment attaches click listeners to both right
    // after binding, so both must exist in the layout.
    view = finder.findRequiredView(source, R.id.track_delete_text, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.track_delete_text, "field 'mTvDelete'");
    view = finder.findRequiredView(source, R.id.track_delete_image, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.track_delete_image, "field 'mIvDelete'");
  }

  /**
   * Nulling every field drops the fragment's references to the old view tree. Any use of these
   * fields after unbind would meet null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.mDate = null;
    target.mType = null;
    target.mDuration = null;
    target.mValue1 = null;
    target.mUnit1 = null;
    target.mValue2 = null;
    target.mUnit2 = null;
    target.mValue3 = null;
    target.mUnit3 = null;
    target.mIntensityLevel = null;
    target.mIntensityDesc = null;
    target.mPulse = null;
    target.mTvDelete = null;
    target.mIvDelete = null;
  }
}
