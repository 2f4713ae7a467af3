/*
 * Draws a stress percentage as a ring with a fixed size taken from dimension resources. A full
 * background circle is drawn first, and then a second arc starts at the top and sweeps clockwise
 * in proportion to the last value passed to updatePercent.
 */
package com.lge.lifetracker.wearui.stress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lge.lifetracker.whealth.R;

public class StressCircleView extends FrameLayout {

    /**
     * Canvas measures angles clockwise from three o'clock, so 270 degrees puts the start of the
     * arc at twelve o'clock.
     */
    private static final float START_ANGLE = 270;
    private static final float TOTAL_ANGLE = 360;
    private static final float PERCENT_TO_FLOAT = 0.01f;

    private float mWidth, mHeight, mLineWidth;
    private int mPercent;
    private RectF mRecF = new RectF();

    private Paint mBGCirclePaint = new Paint();
    private Paint mGoalLinePaint = new Paint();

    public StressCircleView(Context context) {
        super(context);
    }

    public StressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StressCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // FrameLayout skips onDraw by default, so drawing has to be turned back on here.
        setWillNotDraw(false);
        // The paint colors are set only when the view is inflated from XML.
        mBGCirclePaint.setColor(getResources().getColor(R.color.stress_circle_bg_line));
        mGoalLinePaint.setColor(getResources().getColor(R.color.stress_circle_bar_line));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, and the size always comes from the dimension resources.
        mWidth = getResources().getDimension(R.dimen.stress_circle_width);
        mHeight = getResources().getDimension(R.dimen.stress_circle_height);
        mLineWidth = getResources().getDimension(R.dimen.stress_circle_line_width);
        // The oval is inset by half the stroke width so the thick stroke stays inside the view's
        // bounds.
        mRecF.set(mLineWidth / 2, mLineWidth / 2, mWidth - mLineWidth / 2,
                mHeight - mLineWidth / 2);
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBGCircle(canvas);
        drawPercentLine(canvas);
    }

    private void drawBGCircle(Canvas canvas) {
        drawArc(canvas, mBGCirclePaint, 0, TOTAL_ANGLE);
    }

    private void drawPercentLine(Canvas canvas) {
        // The percent becomes a sweep angle: with 25, 360 × 0.25 gives 90 degrees, from twelve to
        // three o'clock.
        float goalAngle = TOTAL_ANGLE * (mPercent * PERCENT_TO_FLOAT);
        drawArc(canvas, mGoalLinePaint, 0, goalAngle);
    }

    /**
     * Stores the value and asks for a redraw, and onDraw picks it up.
     */
    public void updatePercent(int percent) {
        mPercent = percent;
        invalidate();
    }

    private void drawArc(Canvas canvas, Paint targetPaint, float startAngle, float angle) {
        targetPaint.setStrokeWidth(mLineWidth);
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeCap(Paint.Cap.BUTT);
        targetPaint.setAntiAlias(true);
        canvas.drawArc(mRecF, START_ANGLE + startAngle, angle, false, targetPaint);
    }

}
