/*
 * Attaches the header, title and list views from the fragment's inflated layout to its three view
 * fields, and clears them again. bind looks up each view by id as a required view and casts it to
 * the field's type. A missing id or a wrong view class therefore fails during bind, not at first
 * use.
 */
package com.lge.lifetracker.wearui.track;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackExerciseFragment$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackExerciseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mHeaderView'");
    target.mHeaderView = (RelativeLayout) finder.castView(view, R.id.list_header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.list_title, "field 'mListTitle'");
    target.mListTitle = (TextView) finder.castView(view, R.id.list_title, "field 'mListTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'mSelectList'");
    target.mSelectList = (WearableListView) finder.castView(view, R.id.list, "field 'mSelectList'");
  }

  /**
   * Setting the fields to null drops the fragment's references to the old layout's views.
   */
  @Override public void unbind(T target) {
    target.mHeaderView = null;
    target.mListTitle = null;
    target.mSelectList = null;
  }
}
