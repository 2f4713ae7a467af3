/*
 * Attaches the three views that TrackerLayoutActivity marks with @Bind by looking up each id in
 * the given source and casting it to the field's type, and clears them again on unbind.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackerLayoutActivity$$ViewBinder<T extends TrackerLayoutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only describes the view in the error raised when the lookup or cast
    // fails.
    view = finder.findRequiredView(source, R.id.list_title, "field 'mListTitle'");
    target.mListTitle = finder.<TextView>castView(view, R.id.list_title, "field 'mListTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'mSelectList'");
    target.mSelectList = finder.<WearableListView>castView(view, R.id.list, "field 'mSelectList'");
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.<RelativeLayout>castView(view, R.id.list_header_view, "field 'mHeaderView'");
  }

  @Override public void unbind(T target) {
    target.mListTitle = null;
    target.mSelectList = null;
    target.mHeaderView = null;
  }
}
