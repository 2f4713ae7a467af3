/*
 * Binds the list title, the WearableListView and the header container of DeleteDataActivity, and
 * unbind clears them. Each lookup fails at bind time when list_layout lacks the id or holds a view
 * of another type. That failure would surface in onCreate, right after setContentView.
 */
package com.lge.lifetracker.wearui.settings.deletedata;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class DeleteDataActivity$$ViewBinder<T extends DeleteDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_title, "field 'mListTitle'");
    target.mListTitle = (TextView) finder.castView(view, R.id.list_title, "field 'mListTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (WearableListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mHeaderView'");
    // The header must be a RelativeLayout, because onAbsoluteScrollChange translates it while
    // scrolling.
    target.mHeaderView = (RelativeLayout) finder.castView(view, R.id.list_header_view, "field 'mHeaderView'");
  }

  @Override public void unbind(T target) {
    target.mListTitle = null;
    target.mListView = null;
    target.mHeaderView = null;
  }
}
