/*
 * Attaches the level and description text views of an intensity row to its holder's fields, and
 * clears them again. Each view is required and is cast by id. The holder binds in its constructor,
 * so a row layout that lacks either id, or has another view type there, fails as soon as the
 * holder is created.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackIntensityAdapter$ItemViewHolder$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackIntensityAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intensity_level, "field 'mItemLevel'");
    target.mItemLevel = (TextView) finder.castView(view, R.id.intensity_level, "field 'mItemLevel'");
    view = finder.findRequiredView(source, R.id.intensity_description, "field 'mItemDescription'");
    target.mItemDescription = (TextView) finder.castView(view, R.id.intensity_description, "field 'mItemDescription'");
  }

  /**
   * Clearing both fields drops the holder's references to the row's text views.
   */
  @Override public void unbind(T target) {
    target.mItemLevel = null;
    target.mItemDescription = null;
  }
}
