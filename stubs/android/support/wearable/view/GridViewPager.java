/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.GridViewPager, which
 * no registry serves. It shows the pages of a GridPagerAdapter one at a time, each page filling
 * the pager. Every page gets its own container; the pages within the offscreen count of the
 * current one are kept by the adapter, the others are given back. A horizontal swipe drags the
 * row and lands on the next or previous column; setCurrentItem clamps the row and column into
 * the adapter's range. The page-change listener hears the scroll, the selection and the state.
 */
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GridViewPager extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
                int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private final int mTouchSlop;
    private GridPagerAdapter mAdapter;
    private OnPageChangeListener mListener;
    private int mOffscreenPageCount = 1;
    /** x = column, y = row. */
    private final Point mCurrent = new Point();
    private FrameLayout[][] mPages;
    private Object[][] mItems;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(GridPagerAdapter adapter) {
        mAdapter = adapter;
        mCurrent.set(0, 0);
        mPages = new FrameLayout[adapter.getRowCount()][];
        mItems = new Object[mPages.length][];
        for (int row = 0; row < mPages.length; row++) {
            mPages[row] = new FrameLayout[adapter.getColumnCount(row)];
            mItems[row] = new Object[mPages[row].length];
        }
        populate();
        requestLayout();
    }

    GridPagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setOffscreenPageCount(int count) {
        mOffscreenPageCount = count;
        populate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    public Point getCurrentItem() {
        return new Point(mCurrent);
    }

    public void setCurrentItem(int row, int column) {
        if (mAdapter == null || mPages.length == 0) {
            return;
        }
        row = Math.max(0, Math.min(row, mPages.length - 1));
        column = Math.max(0, Math.min(column, mPages[row].length - 1));
        boolean changed = row != mCurrent.y || column != mCurrent.x;
        mCurrent.set(column, row);
        populate();
        scrollTo(column * getWidth(), row * getHeight());
        if (changed && mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    /** Keeps the pages within the offscreen count, and shows only the current one unless dragging. */
    private void populate() {
        if (mAdapter == null) {
            return;
        }
        for (int row = 0; row < mPages.length; row++) {
            for (int column = 0; column < mPages[row].length; column++) {
                boolean keep = Math.abs(row - mCurrent.y) <= mOffscreenPageCount
                        && Math.abs(column - mCurrent.x) <= mOffscreenPageCount;
                if (keep && mItems[row][column] == null) {
                    mItems[row][column] = mAdapter.instantiateItem(page(row, column), row, column);
                } else if (!keep && mItems[row][column] != null) {
                    mAdapter.destroyItem(mPages[row][column], row, column, mItems[row][column]);
                    mItems[row][column] = null;
                }
                if (mPages[row][column] != null) {
                    boolean current = row == mCurrent.y && column == mCurrent.x;
                    mPages[row][column].setVisibility(current || mDragging ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
        mAdapter.finishUpdate(this);
    }

    private FrameLayout page(int row, int column) {
        if (mPages[row][column] == null) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page);
            mPages[row][column] = page;
        }
        return mPages[row][column];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mPages == null) {
            return;
        }
        for (int row = 0; row < mPages.length; row++) {
            for (int column = 0; column < mPages[row].length; column++) {
                if (mPages[row][column] != null) {
                    mPages[row][column].layout(column * width, row * height, (column + 1) * width, (row + 1) * height);
                }
            }
        }
        if (!mDragging) {
            scrollTo(mCurrent.x * width, mCurrent.y * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    /** Follows a horizontal swipe across the current row; returns whether one is under way. */
    private boolean drag(MotionEvent ev) {
        if (mAdapter == null || mPages.length == 0) {
            return false;
        }
        int width = getWidth();
        int base = mCurrent.x * width;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Only a mostly horizontal move starts a drag, and only the columns of the current
                // row can be reached. The library's pager also follows vertical swipes to change
                // rows.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    populate();
                    if (mListener != null) {
                        mListener.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
                    }
                }
                if (mDragging && width > 0) {
                    int max = (mPages[mCurrent.y].length - 1) * width;
                    int x = Math.max(0, Math.min(max, Math.round(base - dx)));
                    scrollTo(x, getScrollY());
                    if (mListener != null) {
                        mListener.onPageScrolled(mCurrent.y, x / width, 0, (x % width) / (float) width, 0, x % width);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    int offset = getScrollX() - base;
                    int column = mCurrent.x + (offset > width / 5 ? 1 : offset < -width / 5 ? -1 : 0);
                    // The landing page is shown at once through scrollTo, so listeners go straight
                    // from dragging to idle. The library's pager animates the settle and reports a
                    // settling state in between.
                    setCurrentItem(mCurrent.y, column);
                    if (mListener != null) {
                        mListener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                    return true;
                }
                break;
        }
        return mDragging;
    }
}
