/*
 * Binds and clears the three views of one exercise list row for
 * TrackExerciseAdapter.ItemViewHolder, which binds itself in its constructor.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackExerciseAdapter$ItemViewHolder$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackExerciseAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required; a missing id or a wrong view type fails the bind with a message naming
   * the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_list_icon, "field 'mItemImage'");
    target.mItemImage = finder.castView(view, R.id.setting_list_icon, "field 'mItemImage'");
    view = finder.findRequiredView(source, R.id.setting_item, "field 'mItemTitle'");
    target.mItemTitle = finder.castView(view, R.id.setting_item, "field 'mItemTitle'");
    view = finder.findRequiredView(source, R.id.setting_value, "field 'mValueTextView'");
    target.mValueTextView = finder.castView(view, R.id.setting_value, "field 'mValueTextView'");
  }

  /**
   * Clearing the fields releases the row's views; the holder has no views to use until it is bound
   * again.
   */
  @Override
  public void unbind(T target) {
    target.mItemImage = null;
    target.mItemTitle = null;
    target.mValueTextView = null;
  }
}
