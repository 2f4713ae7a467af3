/*
 * Attaches the header, title and list views of the intensity fragment's layout to its fields, and
 * clears them again. Each lookup is required and cast by id, so a layout that lacks one of these
 * ids, or has the wrong view class there, fails when onCreateView binds.
 */
package com.lge.lifetracker.wearui.track;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackIntensityFragment$$ViewBinder<T extends com.lge.lifetracker.wearui.track.TrackIntensityFragment> implements ButterKnife.ViewBinder<T> {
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
   * Setting the fields to null releases the fragment's hold on the previous layout's views.
   */
  @Override public void unbind(T target) {
    target.mHeaderView = null;
    target.mListTitle = null;
    target.mSelectList = null;
  }
}
