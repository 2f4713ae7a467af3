/*
 * Row view for the settings list that restyles itself as WearableListView moves it into or out of
 * the centre slot. The constructor inflates the row layout into this LinearLayout, binds the
 * children, and fixes the pivots, colours and dimmed values. The two proximity callbacks then
 * switch the text colour and animate the icon between full size and opacity and a shrunken, faded
 * state.
 */
package com.lge.lifetracker.wearui.settings;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class SettingListItemView extends LinearLayout implements WearableListView.OnCenterProximityListener {
    @Bind(R.id.setting_item) TextView mItemView;
    @Bind(R.id.setting_value) TextView mValueView;
    @Bind(R.id.setting_list_icon) ImageView mIcon;
    private float mStandard;
    private float mIconScale;
    private float mIconAlpha;
    private int mCenterColor, mNonCenterColor;

    public SettingListItemView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.setting_list_item, this);
        ButterKnife.bind(this, view);

        // A value of 1 serves as both full scale and full alpha for the centred state.
        mStandard = 1f;
        // The pivot sits at the left edge, 25 pixels down, so any scaling of the text stays
        // anchored to the left.
        mItemView.setPivotX(0f);
        mItemView.setPivotY(25f);

        mValueView.setPivotX(0f);
        mValueView.setPivotY(25f);

        // When the row is off-centre, the icon shrinks to 75.5% of its size and fades to 40%
        // opacity.
        mIconScale = 0.755f;
        mIconAlpha = 0.4f;

        mCenterColor = context.getResources().getColor(R.color.setting_list_center_item);
        mNonCenterColor = context.getResources().getColor(R.color.setting_list_non_center_item);

    }

    @Override
    public void onCenterPosition(boolean animate) {
        mItemView.setTextColor(mCenterColor);
        mValueView.setTextColor(mCenterColor);

        // The animate flag is ignored. The icon always animates, while the text colour changes at
        // once.
        mIcon.animate().scaleY(mStandard).scaleX(mStandard).alpha(mStandard);
    }

    @Override
    public void onNonCenterPosition(boolean animate) {
        mItemView.setTextColor(mNonCenterColor);
        mValueView.setTextColor(mNonCenterColor);

        mIcon.animate().scaleY(mIconScale).scaleX(mIconScale).alpha(mIconAlpha);
    }
}
