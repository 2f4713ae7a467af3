/*
 * Attaches ProfileFragment's three list and label views to its fields and detaches them again.
 * bind looks each view up by id in the source and fails if one is missing. It casts each view to
 * its field's type. unbind sets the fields to null so the fragment holds no views afterwards.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only labels the error raised when the view is missing or of the
        // wrong type.
        view = finder.findRequiredView(source, R.id.profile_list, "field 'mListView'");
        target.mListView = (WearableListView) finder.castView(view, R.id.profile_list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.profile_prev_item, "field 'mPrevItem'");
        target.mPrevItem = (TextView) finder.castView(view, R.id.profile_prev_item, "field 'mPrevItem'");
        view = finder.findRequiredView(source, R.id.profile_next_item, "field 'mNextItem'");
        target.mNextItem = (TextView) finder.castView(view, R.id.profile_next_item, "field 'mNextItem'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.mPrevItem = null;
        target.mNextItem = null;
    }
}
