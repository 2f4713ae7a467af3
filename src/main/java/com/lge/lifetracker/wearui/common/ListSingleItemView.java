/*
 * A list row with a value text and a unit text that recolours both when a WearableListView moves
 * it into or out of the centre slot. The four colours are read once in the constructor, so each
 * proximity callback only swaps colours on the two views.
 */
package com.lge.lifetracker.wearui.common;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ListSingleItemView extends LinearLayout implements WearableListView.OnCenterProximityListener {

    @Bind(R.id.list_single_item) TextView mTextView;
    @Bind(R.id.list_single_item_unit) TextView mUnitView;

    private int mCenterColor;
    private int mNonCenterColor;
    private int mUnitCenterColor;
    private int mUnitNonCenterColor;

    public ListSingleItemView(Context context, int centerPosTextSize, int nonCenterPosTextSize) {
        super(context);
        // The layout is inflated into this view itself, and both text views are bound from it
        // before any size or colour is applied.
        View view = inflate(context, R.layout.list_single_item_layout, this);
        ButterKnife.bind(this, view);


        // The argument is a dimension resource id, resolved to pixels and applied with the pixel
        // unit so no further scaling happens.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(nonCenterPosTextSize));
        mCenterColor = context.getResources().getColor(R.color.list_single_item);
        mNonCenterColor = context.getResources().getColor(R.color.list_single_item_non_center);
        mUnitCenterColor = context.getResources().getColor(R.color.list_single_item_unit);
        mUnitNonCenterColor = context.getResources().getColor(R.color.list_single_item_unit_non_center);
    }

    @Override
    public void onCenterPosition(boolean b) {
        // Text size stays as set in the constructor; only the colours of both views change between
        // centre and non-centre.
        mTextView.setTextColor(mCenterColor);
        mUnitView.setTextColor(mUnitCenterColor);

    }

    @Override
    public void onNonCenterPosition(boolean b) {
        mTextView.setTextColor(mNonCenterColor);
        mUnitView.setTextColor(mUnitNonCenterColor);

    }
}
