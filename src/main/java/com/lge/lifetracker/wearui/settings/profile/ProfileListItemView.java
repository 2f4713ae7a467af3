/*
 * A list row that inflates profile_list_item into itself and reacts to WearableListView's center
 * tracking. The centered row enlarges its value text and shows its unit. Other rows shrink the
 * value back to normal size and scale the unit to nothing. Scale and colours are read from
 * resources once, in the constructor.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ProfileListItemView extends RelativeLayout implements WearableListView.OnCenterProximityListener {
    @Bind(R.id.profile_item)     TextView mTextView;
    @Bind(R.id.profile_item_unit) TextView mUnitView;
    private float mStandard;
    private float mCenterScale;
    private int mCenterColor;
    private int mNonCenterColor;
    private int mUnitCenterColor;
    private int mUnitNonCenterColor;

    public ProfileListItemView(Context context, ViewGroup parent) {
        super(context);
        View view = View.inflate(context, R.layout.profile_list_item, this);
        ButterKnife.bind(this, view);
        mStandard = 1.0F;
        // The ratio of the two text dimensions: for example, 30 and 20 give a center scale of 1.5.
        mCenterScale = context.getResources().getDimension(R.dimen.profile_center_item) / context.getResources().getDimension(R.dimen.profile_non_center_item);
        mCenterColor = context.getResources().getColor(R.color.profile_center_item);
        mNonCenterColor = context.getResources().getColor(R.color.profile_non_center_item);
        mUnitCenterColor = context.getResources().getColor(R.color.profile_unit_center_item);
        mUnitNonCenterColor = context.getResources().getColor(R.color.profile_unit_item);
        // The parent width is divided by the center scale so that the value text still fits once
        // it is enlarged. For example, a parent 300 wide with a scale of 1.5 gives a width of 200.
        mTextView.setWidth((int)(parent.getWidth() / mCenterScale));
    }

    @Override
    public void onCenterPosition(boolean flag) {
        mTextView.animate().scaleY(mCenterScale).scaleX(mCenterScale);
        mTextView.setTextColor(mCenterColor);
        mUnitView.animate().scaleY(mStandard).scaleX(mStandard);
        mUnitView.setTextColor(mUnitCenterColor);
    }

    @Override
    public void onNonCenterPosition(boolean flag) {
        mTextView.animate().scaleY(mStandard).scaleX(mStandard);
        mTextView.setTextColor(mNonCenterColor);
        // A scale of 0 hides the unit on rows that are not centered, while the unit keeps its
        // space in the layout.
        mUnitView.animate().scaleY(0f).scaleX(0f);
        mUnitView.setTextColor(mUnitNonCenterColor);
    }
}
