/*
 * Binds the picker's list: bind finds the required available_units_list view and stores it in
 * mAvailableUnitsList before onCreate configures it, and unbind clears that reference.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.support.wearable.view.WearableListView;
import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class EditTrackerLayoutUnitsActivity$$ViewBinder<T extends EditTrackerLayoutUnitsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.available_units_list, "field 'mAvailableUnitsList'");
    target.mAvailableUnitsList = finder.castView(view, R.id.available_units_list, "field 'mAvailableUnitsList'");
  }

  @Override public void unbind(T target) {
    target.mAvailableUnitsList = null;
  }
}
