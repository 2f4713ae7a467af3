/*
 * Finds the three views that UnitSelectActivity binds and stores them in its fields, then clears
 * those fields again on unbind.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class UnitSelectActivity$$ViewBinder<T extends UnitSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by ID as a required view, and the quoted field name labels the error if
   * the lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mListHeaderView'");
    target.mListHeaderView = finder.castView(view, R.id.list_header_view, "field 'mListHeaderView'");
    view = finder.findRequiredView(source, R.id.list_title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.list_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  /**
   * Clears the references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(final T target) {
    target.mListHeaderView = null;
    target.mTitleTextView = null;
    target.mListView = null;
  }
}
