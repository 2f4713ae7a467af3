/*
 * Shows a value as a position on an upper half-circle. initialize adds a CompleteCircleView for
 * the coloured arc and an ImageView for a marker. showCurrentValue converts a value to an angle,
 * rotates the marker bitmap, moves the marker onto the arc and passes the same angle to the arc
 * view. Geometry comes from dimension resources, not from the measured size. initialize runs only
 * from onFinishInflate, so the layout must be inflated from XML before showCurrentValue is called.
 */
package com.lge.lifetracker.wearui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lge.lifetracker.whealth.R;

public class CompleteCircleFrameLayout extends FrameLayout {
    private static final int START_ANGLE = 180;
    private static final int FULL_SWEEP_ANGLE = 180;

    private float mStrokeWidth = getResources().getDimension(R.dimen.circle_framelayout_stroke);

    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    CompleteCircleView mCircleView;
    ImageView mCurrentPostionIcon;
    Bitmap mMarker;
    private Bitmap mSourceMarker;

    public CompleteCircleFrameLayout(Context context) {
        super(context);
    }

    public CompleteCircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompleteCircleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initialize();
    }

    private void initialize() {
        mCenterX = getResources().getDimension(R.dimen.circle_framelayout_width) / 2;
        mCenterY = getResources().getDimension(R.dimen.circle_framelayout_height) / 2;
        float padding = (int) getResources().getDimension(R.dimen.circle_framelayout_padding);
        // The radius is the larger half-dimension minus the padding, and the int cast above first
        // truncates the padding to whole pixels.
        mRadius = Math.max((mCenterX), (mCenterY))  - padding;

        mCircleView = new CompleteCircleView(getContext());
        mCurrentPostionIcon = new ImageView(getContext());

        addView(mCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mCurrentPostionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSourceMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stress_completeview_location);
        mMarker = mSourceMarker;
    }

    /**
     * Maps the value onto a half circle of 180 degrees, scaled by max,
     * and places the rotated marker at that position.
     */
    public void showCurrentValue(int value, float max) {
        // value * FULL_SWEEP_ANGLE is integer math done before the float divide: value 50 with max
        // 100 gives 9000 / 100 = 90 degrees, the top of the arc, while a max of 0 yields infinity
        // or NaN.
        float currentValue = (((value * FULL_SWEEP_ANGLE) / max));
        setRotatedMarkerImage(currentValue);
        drawCurrentPostionIcon(currentValue);
        mCircleView.setValueAngle(currentValue, max);
    }

    private void drawCurrentPostionIcon(float value) {
        // START_ANGLE 180 points left; because y grows downward, 270 is the top and 360 the right,
        // so the example 90 gives cos 0 and sin −1, which puts the marker straight above the
        // centre.
        float angle = START_ANGLE + value;
        // Pulls the marker centre in by half the stroke width plus half the marker height, placing
        // the marker just inside the arc's stroke.
        float markerRadius = this.mRadius - (mStrokeWidth / 2 + mMarker.getHeight() / 2);

        // Subtracting half the bitmap size turns the computed centre point into the view's
        // top-left position.
        float posX = (float) (mCenterX + markerRadius * Math.cos(Math.toRadians(angle))) - (mMarker.getWidth() / 2);
        float posY = (float) (mCenterY + markerRadius * Math.sin(Math.toRadians(angle))) - (mMarker.getHeight() / 2);

        mCurrentPostionIcon.setX(posX);
        mCurrentPostionIcon.setY(posY);
        mCurrentPostionIcon.setImageBitmap(mMarker);
    }

    private void setRotatedMarkerImage(float value) {
        float centerX = mSourceMarker.getWidth() / 2;
        float centerY = mSourceMarker.getHeight() / 2;

        // At 90 degrees, the top of the arc, the marker keeps its drawn orientation; a value of 0
        // turns it by −90 and a value of 180 by +90.
        float rotateValue = value - 90;

        Matrix matrix = new Matrix();
        matrix.postRotate(rotateValue, centerX, centerY);

        // The rotated copy replaces mMarker, and drawCurrentPostionIcon, which is called next,
        // centres the marker using this copy's width and height.
        mMarker = Bitmap.createBitmap(mSourceMarker, 0, 0, mSourceMarker.getWidth(),
                mSourceMarker.getHeight(), matrix, true);
    }

}
