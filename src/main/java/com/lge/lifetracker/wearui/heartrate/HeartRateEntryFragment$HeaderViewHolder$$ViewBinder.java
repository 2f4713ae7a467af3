/*
 * Links the header holder to its layout by finding the value text, date text and start button as
 * required views, so a header without any of these ids fails to bind. The two text views are
 * stored in the holder, and a click on the button calls onClickStart. Unbind clears only the two
 * text fields, and the click listener stays on the button.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class HeartRateEntryFragment$HeaderViewHolder$$ViewBinder<T extends com.lge.lifetracker.wearui.heartrate.HeartRateEntryFragment.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heartrate_value, "field 'heartrateValue'");
    target.heartrateValue = finder.castView(view, R.id.heartrate_value, "field 'heartrateValue'");
    view = finder.findRequiredView(source, R.id.heartrate_date, "field 'heartrateDate'");
    target.heartrateDate = finder.castView(view, R.id.heartrate_date, "field 'heartrateDate'");
    view = finder.findRequiredView(source, R.id.heartrate_start_button, "method 'onClickStart'");
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap calls onClickStart once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickStart();
        }
      });
  }

  @Override public void unbind(T target) {
    target.heartrateValue = null;
    target.heartrateDate = null;
  }
}
