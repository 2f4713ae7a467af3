/*
 * Draws one vertical dashed line across a chart area, placed horizontally where a goal value falls
 * relative to a maximum. setGoalLine sets up the paint and stores both values, and
 * setProgressChartSize sets the area in pixels. onDraw then turns these into an x coordinate and
 * strokes the line from the top down to the given height. Both setters should run before the view
 * is drawn; until then the paint is default and every value is zero.
 */
package com.lge.lifetracker.wearui.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lge.lifetracker.whealth.R;

public class WeekChartAccView extends View {

    private static final String TAG = WeekChartAccView.class.getSimpleName();

    private float mProgressWidth = 0;
    private float mProgressHeight = 0;
    private double mProgressMaxValue = 0;
    private double mGoalValue = 0;
    private double mGoalValuePos = 0;

    private Paint mPaint;
    private Path mGoalLinePath;

    public WeekChartAccView(Context context) {
        super(context);

        mPaint = new Paint();
        mGoalLinePath = new Path();
    }

    public WeekChartAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mGoalLinePath = new Path();
    }

    public WeekChartAccView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mGoalLinePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        setGoalValuePos();

        Log.i(TAG, "goal value position : " + mGoalValuePos);
        Log.i(TAG, "width : " + mProgressWidth);
        Log.i(TAG, "height : " + mProgressHeight);

        // Resetting clears the previous frame's segment, so repeated draws never pile up lines.
        mGoalLinePath.reset();
        mGoalLinePath.moveTo((float) mGoalValuePos, 0);
        mGoalLinePath.lineTo((float) mGoalValuePos, mProgressHeight);

        canvas.drawPath(mGoalLinePath, mPaint);
    }

    private void setGoalValuePos(){
        // For example, goal 8000, max 10000 and width 200 give x = 160.
        mGoalValuePos = (mGoalValue / mProgressMaxValue) * mProgressWidth;
        double compare = Math.abs(mGoalValuePos - mProgressWidth);
        // Holds half the stroke width, because a stroke centred at x spreads that far to each
        // side.
        float strokeWidth = mPaint.getStrokeWidth() / 2;
        // keep the line fully visible when it would sit on the right edge
        if(compare < strokeWidth) {
            // For example, a goal equal to the max puts x at 200; with a 4-pixel stroke, 0 < 2, so
            // x moves to 198.
            mGoalValuePos = mProgressWidth - strokeWidth;
        }
    }

    public void setProgressChartSize(float width, float height){
        mProgressWidth = width;
        mProgressHeight = height;
    }

    public void setGoalLine(double yValue, double xValue){

        mPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern draws 20 pixels and skips 3, starting one pixel into the pattern.
        mPaint.setPathEffect(new DashPathEffect(new float[]{20,3}, 1));
        mPaint.setColor(getContext().getResources().getColor(R.color.summary_chart_today));
        mPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.summary_chart_thresholdline_width));

        // yValue becomes the maximum and xValue the goal, so the goal's x position is xValue /
        // yValue of the width.
        mProgressMaxValue = yValue;
        mGoalValue = xValue;
    }
}
