/*
 * Binds HealthMainActivity's pager and page-indicator fields to their views by id, and sets the
 * fields back to null on unbind.
 */
package com.lge.lifetracker.wearui;

import android.support.wearable.view.DotsPageIndicator;
import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.wearui.common.CustomGridViewPager;
import com.lge.lifetracker.whealth.R;

public class HealthMainActivity$$ViewBinder<T extends HealthMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.pager, "field 'mGridViewPager'");
        target.mGridViewPager = finder.castView(view, R.id.pager, "field 'mGridViewPager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'mDots'");
        target.mDots = finder.castView(view, R.id.indicator, "field 'mDots'");
    }

    @Override
    public void unbind(T target) {
        target.mGridViewPager = null;
        target.mDots = null;
    }
}
