/*
 * Draws a scrolling heartbeat-style line whose beat spacing depends on the latest stress value.
 * The array mData holds one shape code per slot. pushRecentData shifts the array left and appends
 * the shape for mRecentData. drawRunnable runs about 60 times a second: it slides the path left by
 * mLead and pushes a new slot each time one full slot has scrolled past. onMeasure must run before
 * animation starts, because it sets the slot width and the scroll speed.
 */
package com.lge.lifetracker.wearui.stress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lge.lifetracker.whealth.R;

import java.util.Arrays;
import java.util.EnumMap;

public class StressLineChartView extends View {

    private final int CANVAS_SLOT = 14;
    /**
     * Two slots more than are visible, so the partly shown slots at both edges are still drawn.
     */
    private final int VCANVAS_SLOT = CANVAS_SLOT + 2;

    private final float FPS = 60.f;
    private final float DRAW_INTERVAL = 1.0f / FPS;
    /**
     * Time in seconds for the line to cross the whole canvas width.
     */
    private final float SPAN_INTERVAL = 7.0f;  //Second

    /* Y values */
    private final float Y_VALUE_NO_DATA = -1.0f;
    private final float Y_VALUE_LINE_DATA = 0.0f;
    private final float Y_VALUE_QUAD_DATA = 1.0f;

    /**
     * Half-open ranges: the start is inclusive and the end exclusive. 220 and above count as
     * EXTREME; values below 0 are treated as NORMAL.
     */
    enum StressRange {
        LOW(0, 60),
        NORMAL(60, 100),
        FAST(100, 130),
        EXTREME(130, 220);

        public int startRange;
        public int endRange;
        StressRange(int startRange, int endRange) { this.startRange = startRange; this.endRange = endRange; }
        public static StressRange getRange(int stress) {
            for (StressRange r : StressRange.values()) {
                if (r.startRange <= stress && r.endRange > stress) {
                    return r;
                }
            }
            if (stress >= EXTREME.endRange) {
                return EXTREME;
            }
            return NORMAL;
        }
    }

    private int mDrawCount;

    /**
     * Sets how many flat slots follow each beat. LOW gives 3, so a beat appears every 4th slot,
     * while EXTREME gives 0, so every slot is a beat.
     */
    private EnumMap<StressRange, Integer> mReservedLinesMap = new EnumMap<StressRange, Integer>(StressRange.class);
    private int mReservedLines = 0;
    private int mRecentData = 0;

    private float mCanvasWidth;
    private float mCanvasHeight;

    /* Canvas axis values */
    private float mYCenter;
    private float mSlotWidth;
    private float mGraphHeight;

    private float mLead;

    private float[] mData = new float[VCANVAS_SLOT];

    private float mXMinVCanvas;

    private float mLeadVelocity;

    private Paint mPaint;
    private Path mPath;


    public StressLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mReservedLinesMap.put(StressRange.LOW, 3);
        mReservedLinesMap.put(StressRange.NORMAL, 2);
        mReservedLinesMap.put(StressRange.FAST, 1);
        mReservedLinesMap.put(StressRange.EXTREME, 0);

        Arrays.fill(mData, Y_VALUE_NO_DATA);

        mPaint = new Paint();
        mPath = new Path();

        initialize();
    }

    /**
     * Shifts all slots one to the left and appends the newest one. For example, at 75 (NORMAL) the
     * sequence is a beat followed by two flat slots, repeating.
     */
    private void pushRecentData() {
        System.arraycopy(mData, 1, mData, 0, mData.length - 1);

        // A value of zero or less draws a flat line and clears any pending flat slots, so the next
        // positive value starts with a beat.
        if (mRecentData <= 0) {
            mData[mData.length - 1] = Y_VALUE_LINE_DATA;
            mReservedLines = 0;
        } else {
            if (mReservedLines > 0) {
                mData[mData.length - 1] = Y_VALUE_LINE_DATA;
                mReservedLines--;
            }
            else {
                mData[mData.length - 1] = Y_VALUE_QUAD_DATA;
                mReservedLines = mReservedLinesMap.get(StressRange.getRange(mRecentData));
            }
        }
    }

    private void initialize() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1.8f);

        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.stress_graph_color));
    }

    public void startAnimation() {
        removeCallbacks(drawRunnable);
        post(drawRunnable);
    }

    public void stopAnimation() {
        removeCallbacks(drawRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int MEASURED_WIDTH = this.getMeasuredWidth();
        final int MEASURED_HEIGHT = this.getMeasuredHeight();

        mCanvasWidth = MEASURED_WIDTH - getPaddingLeft() - getPaddingRight();
        mCanvasHeight = MEASURED_HEIGHT - getPaddingTop() - getPaddingBottom();

        mSlotWidth = mCanvasWidth / CANVAS_SLOT;

        // Pixels moved per frame. With a width of 280: the slot is 20 px, the velocity is 280/7/60
        // ≈ 0.667 px, and one slot scrolls past in about 31 frames, roughly half a second.
        mLeadVelocity = (mCanvasWidth / SPAN_INTERVAL) * DRAW_INTERVAL;
        mLead = mSlotWidth;
        mGraphHeight = mCanvasHeight;

        mYCenter = mCanvasHeight / 2.0f;
        // The path begins one slot left of the canvas, so the 16 slots span from -slotWidth to 15
        // slots, before the lead offset is added.
        mXMinVCanvas = -mSlotWidth;
    }

    public void updateChartData(int data) {
        mRecentData = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLineChart(canvas);
    }

    private void drawLineChart(Canvas canvas) {
        createSmoothPath();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Builds the graph path slot by slot: a gap for no data, a straight
     * segment for line data and two quadratic curves for a beat, then
     * shifts it by the current lead.
     */
    private void createSmoothPath() {
        mPath.reset();
        mPath.moveTo(mXMinVCanvas, mYCenter);

        for (int i = 0; i < VCANVAS_SLOT; i++) {
            if (mData[i] == Y_VALUE_NO_DATA) {
                mPath.rMoveTo(mSlotWidth, 0);

            } else if (mData[i] == Y_VALUE_LINE_DATA) {
                mPath.rLineTo(mSlotWidth, 0);

            } else {
                // QuadTo
                mPath.rQuadTo(mSlotWidth * 0.33333334f, -mGraphHeight * 0.445833333f, mSlotWidth * 0.527083333f, 0);
                // Together the two curves advance exactly one slot, because 0.527 + 0.473 ≈ 1. The
                // first curve rises above the centre line and the second brings it back down.
                mPath.rQuadTo(mSlotWidth * 0.193750017f, mGraphHeight * 0.5541667f, mSlotWidth * 0.472916683f, 0);
            }
        }

        // mLead stays between 0 and one slot width, which makes the line appear to scroll smoothly
        // between pushes.
        mPath.offset(mLead, 0);
    }

    private Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            mDrawCount++;
            // The lead is recomputed from the frame count rather than decremented, so it does not
            // drift.
            mLead = mSlotWidth - mLeadVelocity * mDrawCount;

            // Once a whole slot has passed, the lead resets and the data shifts by one slot,
            // keeping the picture continuous.
            if (mLead < 0) {
                mLead = mSlotWidth;
                mDrawCount = 0;
                pushRecentData();
            }

            invalidate();
            // Reposts itself about every 16 ms. The cast truncates 16.67 ms down to 16, and
            // stopAnimation breaks the loop.
            postDelayed(this, (long) (DRAW_INTERVAL * 1000));
        }
    };
}
