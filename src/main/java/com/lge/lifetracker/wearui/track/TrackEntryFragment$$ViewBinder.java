/*
 * Connects the fragment's list view field to the entry_list view found in the given source, and
 * nulls it on unbind.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackEntryFragment$$ViewBinder<T extends TrackEntryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if entry_list is absent from the source.
    view = finder.findRequiredView(source, R.id.entry_list, "field 'mTrackList'");
    target.mTrackList = finder.castView(view, R.id.entry_list, "field 'mTrackList'");
  }

  @Override public void unbind(T target) {
    target.mTrackList = null;
  }
}
