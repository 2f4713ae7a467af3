/*
 * Fills the three view fields of ConfirmationViewActivity from its inflated layout and clears them
 * again on unbind.
 */
package com.lge.lifetracker.wearui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ConfirmationViewActivity$$ViewBinder<T extends ConfirmationViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so each field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.delayed_confirm, "field 'mDelayedView'");
    target.mDelayedView = finder.castView(view, R.id.delayed_confirm, "field 'mDelayedView'");
    view = finder.findRequiredView(source, R.id.confirmation_title, "field 'mConfirmationTitle'");
    target.mConfirmationTitle = finder.castView(view, R.id.confirmation_title, "field 'mConfirmationTitle'");
    view = finder.findRequiredView(source, R.id.delayed_confirm_message, "field 'mConfirmationMessage'");
    target.mConfirmationMessage = finder.castView(view, R.id.delayed_confirm_message, "field 'mConfirmationMessage'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops this activity's references to the views after unbinding.
    target.mDelayedView = null;
    target.mConfirmationTitle = null;
    target.mConfirmationMessage = null;
  }
}
