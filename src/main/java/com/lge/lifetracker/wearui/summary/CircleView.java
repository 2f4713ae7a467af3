/*
 * Draws a fixed-size ring gauge: a full background circle, then a coloured arc over it whose sweep
 * is the stored percentage of 360 degrees, starting at the top. onMeasure reads the size and
 * stroke width from dimension resources and builds the inset rectangle that both arcs share.
 * Callers pass a new percentage to updateGoalRatio, which stores it and invalidates the view, so
 * onDraw repaints with the matching colour band. The background colour and the drawing flag are
 * set only in initView, which runs after XML inflation.
 */
package com.lge.lifetracker.wearui.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lge.lifetracker.whealth.R;

public class CircleView extends FrameLayout{

    private static final int COMPLETE_GOAL = 100;
    private static final int HALF_GOAL = 50;
    private static final float TOTAL_ANGLE = 360;
    /**
     * 360 - 360/4 = 270 degrees; Canvas measures angles clockwise from 3 o'clock, so every arc
     * starts at 12 o'clock.
     */
    private static final float START_ANGLE = TOTAL_ANGLE - (TOTAL_ANGLE / 4);
    private static final float PERCENT_TO_FLOAT = 0.01f;

    private Paint mBGCirclePaint;
    private Paint mGoalLinePaint;
    private int mPercent;
    private RectF mRecF;
    private float mLineWidth;
    private float mWidth;
    private float mHeight;

    public CircleView(Context context) {
        super(context);
        mBGCirclePaint = new Paint();
        mGoalLinePaint = new Paint();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBGCirclePaint = new Paint();
        mGoalLinePaint = new Paint();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBGCirclePaint = new Paint();
        mGoalLinePaint = new Paint();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView(){
        // ViewGroups skip onDraw by default; without clearing this flag the ring would never be
        // painted.
        this.setWillNotDraw(false);
        mBGCirclePaint.setColor(getResources().getColor(R.color.summary_circle_bg_line));
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored for this view's own size, but super still runs so the
        // FrameLayout's children get measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getResources().getDimension(R.dimen.summary_circle_width);
        mHeight = getResources().getDimension(R.dimen.summary_circle_height);
        mLineWidth = getResources().getDimension(R.dimen.summary_circle_line_width);
        // The rectangle is inset by half the stroke so a stroke centred on its edge stays inside
        // the view; for example, width 100 and stroke 10 give a rectangle from 5 to 95.
        mRecF = new RectF(mLineWidth / 2, mLineWidth / 2, mWidth - (mLineWidth / 2), mHeight - (mLineWidth / 2));
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBGCircle(canvas);
        drawGoalLine(canvas);
    }

    private void drawBGCircle(Canvas canvas){
        drawArc(canvas, mBGCirclePaint, 0, TOTAL_ANGLE);
    }

    private void drawGoalLine(Canvas canvas){
        mGoalLinePaint.setColor(getGoalLineColor());
        // For example, percent 75 gives 360 * 0.75 = 270 degrees of sweep, while the default of 0
        // draws nothing over the background.
        drawArc(canvas, mGoalLinePaint, 0, TOTAL_ANGLE * (mPercent * PERCENT_TO_FLOAT));
    }

    public void updateGoalRatio(int percent) {
        mPercent = percent;
        invalidate();
    }

    private int getGoalLineColor() {
        // Below 50 uses the low colour, 50 to 99 the middle colour, and 100 or more the high
        // colour.
        return mPercent < HALF_GOAL ? getResources().getColor(R.color.summary_circle_goal_line_low)
                : mPercent < COMPLETE_GOAL ? getResources().getColor(R.color.summary_circle_goal_line_middle)
                : getResources().getColor(R.color.summary_circle_goal_line_high);
    }

    private void drawArc(Canvas canvas, Paint paint, float start, float sweepAngle){
        paint.setStrokeWidth(mLineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // useCenter is false, so only the stroked ring segment is drawn, not a filled wedge to the
        // centre.
        canvas.drawArc(mRecF, START_ANGLE + start, sweepAngle, false, paint);
    }
}
