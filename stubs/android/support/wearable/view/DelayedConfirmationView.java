/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.DelayedConfirmationView,
 * which no registry serves. An image (for example a cancel icon) with a ring that fills while a
 * countdown of setTotalTimeMs runs on the main looper. start() begins the countdown, which ends in
 * onTimerFinished; a tap while it runs calls onTimerSelected; reset() stops it.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.wearable.R;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class DelayedConfirmationView extends ImageView {

    public interface DelayedConfirmationListener {
        void onTimerFinished(View view);

        void onTimerSelected(View view);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long mUpdateIntervalMs;
    private DelayedConfirmationListener mListener;
    private long mTotalTimeMs;
    private long mStartTimeMs;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (SystemClock.uptimeMillis() - mStartTimeMs < mTotalTimeMs) {
                mHandler.postDelayed(this, mUpdateIntervalMs);
                return;
            }
            mRunning = false;
            if (mListener != null) {
                mListener.onTimerFinished(DelayedConfirmationView.this);
            }
        }
    };

    public DelayedConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DelayedConfirmationView);
        mUpdateIntervalMs = a.getInt(R.styleable.DelayedConfirmationView_update_interval, 33);
        a.recycle();
        // The ring here is always white and four density-scaled pixels wide. In the library this
        // view extends CircledImageView, whose circle and border colours, widths and radius come
        // from layout attributes.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setListener(DelayedConfirmationListener listener) {
        mListener = listener;
    }

    public void setTotalTimeMs(long totalTimeMs) {
        mTotalTimeMs = totalTimeMs;
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        mStartTimeMs = SystemClock.uptimeMillis();
        mRunning = true;
        mHandler.postDelayed(mTick, Math.min(mUpdateIntervalMs, mTotalTimeMs));
    }

    public void reset() {
        mHandler.removeCallbacks(mTick);
        mRunning = false;
        invalidate();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mRunning && mListener != null) {
            mListener.onTimerSelected(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRunning || mTotalTimeMs <= 0) {
            return;
        }
        float fraction = Math.min(1f, (SystemClock.uptimeMillis() - mStartTimeMs) / (float) mTotalTimeMs);
        float inset = mPaint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * fraction, false, mPaint);
    }
}
