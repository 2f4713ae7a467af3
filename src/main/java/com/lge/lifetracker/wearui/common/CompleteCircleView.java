/*
 * Draws a half-circle gauge across the top of a fixed-size box. It draws a coloured arc clockwise
 * from the left point over the value angle, then a plain background arc over the rest of the 180
 * degrees. setValueAngle stores the angle and the max and triggers a redraw; the max selects which
 * of two sweep-gradient paints colours the value arc. onMeasure sets the arc bounds from dimension
 * resources, and all three constructors build the same three stroke paints.
 */
package com.lge.lifetracker.wearui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.lge.lifetracker.whealth.R;

public class CompleteCircleView extends View {
    /**
     * 180 is the leftmost point in canvas angles, which grow clockwise; both arcs are laid out
     * from here.
     */
    private static final int START_ANGLE = 180;

    private float mStrokeWidth = getResources().getDimension(R.dimen.circle_framelayout_stroke);

    /**
     * Arc bounds, set in onMeasure; all zero until the first measure pass.
     */
    private RectF mRectF = new RectF();

    float mPadding = getResources().getDimension(R.dimen.circle_framelayout_padding);

    /**
     * Current value angle in degrees; the default 180 draws the full value arc and a zero-length
     * background arc until setValueAngle is called.
     */
    private float mSweepAngle = 180;
    /**
     * Only compared with 100 to choose the paint; it plays no part in computing the angle here.
     */
    private float mMax = 100;

    private Paint mBackgroundPaint = new Paint();
    private Paint mHeartRatePaint;
    private Paint mStressPaint;

    /**
     * Builds the three paints; the other two constructors repeat this exact setup, so a change
     * here must be made in all three.
     */
    public CompleteCircleView(Context context) {
        super(context);

        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mStrokeWidth);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(getResources().getColor(R.color.circle_color_back));

        mHeartRatePaint = new Paint();
        mHeartRatePaint.setStyle(Paint.Style.STROKE);
        mHeartRatePaint.setStrokeWidth(mStrokeWidth);
        mHeartRatePaint.setAntiAlias(true);
        // Start and end colours are listed twice; with null positions SweepGradient spaces them
        // evenly round the full circle from the 3 o'clock direction, so the colour at a point on
        // the arc depends on that point's absolute angle, not on the current sweep.
        int[] heartrateGradient = new int[]{
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end),
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end)
        };
        // Centred on half the resource width and height, the same centre CompleteCircleFrameLayout
        // uses to place its marker.
        SweepGradient heartratePaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                heartrateGradient,
                null);
        mHeartRatePaint.setShader(heartratePaintSweepGradient);

        mStressPaint = new Paint();
        mStressPaint.setStyle(Paint.Style.STROKE);
        mStressPaint.setStrokeWidth(mStrokeWidth);
        mStressPaint.setAntiAlias(true);
        // Six evenly spaced colours sit at 0, 72, 144, 216, 288 and 360 degrees, so the upper half
        // of the circle runs low at 216, medium at 288 and high at 360.
        int[] stressGradient = new int[]{
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high),
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high)
        };
        SweepGradient stressPaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                stressGradient,
                null);
        mStressPaint.setShader(stressPaintSweepGradient);
    }

    /**
     * Same paint setup as the single-argument constructor.
     */
    public CompleteCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mStrokeWidth);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(getResources().getColor(R.color.circle_color_back));

        mHeartRatePaint = new Paint();
        mHeartRatePaint.setStyle(Paint.Style.STROKE);
        mHeartRatePaint.setStrokeWidth(mStrokeWidth);
        mHeartRatePaint.setAntiAlias(true);
        int[] heartrateGradient = new int[]{
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end),
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end)
        };
        SweepGradient heartratePaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                heartrateGradient,
                null);
        mHeartRatePaint.setShader(heartratePaintSweepGradient);

        mStressPaint = new Paint();
        mStressPaint.setStyle(Paint.Style.STROKE);
        mStressPaint.setStrokeWidth(mStrokeWidth);
        mStressPaint.setAntiAlias(true);
        int[] stressGradient = new int[]{
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high),
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high)
        };
        SweepGradient stressPaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                stressGradient,
                null);
        mStressPaint.setShader(stressPaintSweepGradient);
    }

    /**
     * Same paint setup as the single-argument constructor.
     */
    public CompleteCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mStrokeWidth);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(getResources().getColor(R.color.circle_color_back));

        mHeartRatePaint = new Paint();
        mHeartRatePaint.setStyle(Paint.Style.STROKE);
        mHeartRatePaint.setStrokeWidth(mStrokeWidth);
        mHeartRatePaint.setAntiAlias(true);
        int[] heartrateGradient = new int[]{
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end),
                getResources().getColor(R.color.circle_color_heartrate_start),
                getResources().getColor(R.color.circle_color_heartrate_end)
        };
        SweepGradient heartratePaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                heartrateGradient,
                null);
        mHeartRatePaint.setShader(heartratePaintSweepGradient);

        mStressPaint = new Paint();
        mStressPaint.setStyle(Paint.Style.STROKE);
        mStressPaint.setStrokeWidth(mStrokeWidth);
        mStressPaint.setAntiAlias(true);
        int[] stressGradient = new int[]{
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high),
                getResources().getColor(R.color.circle_color_low),
                getResources().getColor(R.color.circle_color_medium),
                getResources().getColor(R.color.circle_color_high)
        };
        SweepGradient stressPaintSweepGradient = new SweepGradient(
                getResources().getDimension(R.dimen.circle_framelayout_width)/2,
                getResources().getDimension(R.dimen.circle_framelayout_height)/2,
                stressGradient,
                null);
        mStressPaint.setShader(stressPaintSweepGradient);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds come from dimension resources, inset by mPadding on every side; for example, a
        // 200-pixel box with padding 10 gives a rect from 10 to 190, a circle of radius 90 around
        // 100.
        float measuredWidth = getResources().getDimension(R.dimen.circle_framelayout_width);
        float measuredHeight = getResources().getDimension(R.dimen.circle_framelayout_height);
        mRectF.set(mPadding, mPadding, measuredWidth - mPadding, measuredHeight - mPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The value arc is drawn first and the background arc second; they meet at the value angle
        // without overlapping.
        drawCircleRange(canvas);
        drawBackCircleRange(canvas);
    }

    // A max of 100 uses the stress gradient, any other max the heart rate gradient
    private void drawCircleRange(Canvas canvas) {
        // Float.compare tests exact equality, so a max of 100.0 picks the stress paint and any
        // other max, such as 99.9, picks the heart rate paint.
        if (Float.compare(mMax, 100f) == 0) {
            canvas.drawArc(mRectF, START_ANGLE, mSweepAngle, false, mStressPaint);
        } else {
            canvas.drawArc(mRectF, START_ANGLE, mSweepAngle, false, mHeartRatePaint);
        }
    }

    /**
     * value is used directly as the sweep in degrees, within 0 to 180 when it comes from
     * CompleteCircleFrameLayout; invalidate schedules onDraw with the new angle and paint choice.
     */
    public void setValueAngle(float value, float max) {
        this.mSweepAngle = value;
        this.mMax = max;
        invalidate();
    }

    private void drawBackCircleRange(Canvas canvas) {
        int fullSheepRange = 180;
        // Covers the rest of the half-circle: with a sweep of 90 it starts at 270 and sweeps 90
        // more, ending at 360, the right-hand point.
        canvas.drawArc(mRectF, START_ANGLE + mSweepAngle, fullSheepRange - mSweepAngle, false, mBackgroundPaint);
    }
}
