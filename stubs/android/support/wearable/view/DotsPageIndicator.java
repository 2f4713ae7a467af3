/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.DotsPageIndicator,
 * which no registry serves. It draws one dot per column of the pager's current row, the current
 * column's dot larger and in the selected colour. setPager makes it the pager's page-change
 * listener; it forwards every callback to the listener given with setOnPageChangeListener.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.wearable.R;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotSpacing;
    private final float mDotRadius;
    private final float mDotRadiusSelected;
    private final int mDotColor;
    private final int mDotColorSelected;
    private GridViewPager mPager;
    private GridViewPager.OnPageChangeListener mListener;

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Only the spacing, radii and colours are read here. The library's indicator also has
        // shadow and fade-when-idle attributes, which this stub neither reads nor draws, so its
        // dots stay shown at all times.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsPageIndicator);
        mDotSpacing = a.getDimension(R.styleable.DotsPageIndicator_dotSpacing, 10 * density);
        mDotRadius = a.getDimension(R.styleable.DotsPageIndicator_dotRadius, 2 * density);
        mDotRadiusSelected = a.getDimension(R.styleable.DotsPageIndicator_dotRadiusSelected, 3 * density);
        mDotColor = a.getColor(R.styleable.DotsPageIndicator_dotColor, 0x80ffffff);
        mDotColorSelected = a.getColor(R.styleable.DotsPageIndicator_dotColorSelected, 0xffffffff);
        a.recycle();
    }

    public void setPager(GridViewPager pager) {
        mPager = pager;
        pager.setOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private int dotCount() {
        if (mPager == null || mPager.getAdapter() == null || mPager.getAdapter().getRowCount() == 0) {
            return 0;
        }
        return mPager.getAdapter().getColumnCount(mPager.getCurrentItem().y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(Math.max(0, dotCount() - 1) * mDotSpacing + 2 * mDotRadiusSelected);
        int height = Math.round(2 * mDotRadiusSelected);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dotCount();
        int selected = count == 0 ? -1 : mPager.getCurrentItem().x;
        float start = (getWidth() - (count - 1) * mDotSpacing) / 2;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == selected ? mDotColorSelected : mDotColor);
            canvas.drawCircle(start + i * mDotSpacing, getHeight() / 2f, i == selected ? mDotRadiusSelected : mDotRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
            int columnOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels, columnOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int row, int column) {
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
