/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.WearableListView,
 * which no registry serves. A vertical RecyclerView showing three rows a screen; the row in the
 * middle is the selected (central) one. The list is padded so the first and last rows can reach
 * the middle, and it snaps the nearest row there when scrolling stops. Rows that implement
 * OnCenterProximityListener hear when they reach or leave the middle. A tap on the central row
 * goes to the ClickListener, a tap on another row scrolls that row to the middle, and a tap above
 * the first row is a top-empty-region click. The OnScrollListeners hear the scroll steps, the
 * absolute scroll from the top, the scroll state and every change of the central position.
 */
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends RecyclerView {
    private static final int ROWS_PER_SCREEN = 3;

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnScrollListener {
        void onScroll(int scroll);

        void onAbsoluteScrollChange(int scroll);

        void onScrollStateChanged(int scrollState);

        void onCentralPositionChanged(int centralPosition);
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    public static abstract class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final List<OnScrollListener> mOnScrollListeners = new ArrayList<>();
    private ClickListener mClickListener;
    private boolean mGreedyTouchMode;
    private boolean mSnapping;
    private View mCenterView;
    private int mCentralPosition = NO_POSITION;
    private int mAbsoluteScroll;

    private final View.OnClickListener mRowClickListener = view -> {
        if (view != centerChild()) {
            smoothScrollBy(0, distanceFromCenter(view));
        } else if (mClickListener != null) {
            mClickListener.onClick((ViewHolder) getChildViewHolder(view));
        }
    };

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
        setClipToPadding(false);
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
                child.getLayoutParams().height = getHeight() / ROWS_PER_SCREEN;
                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }
        });
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    mSnapping = false;
                    if (mGreedyTouchMode) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                for (OnScrollListener listener : mOnScrollListeners) {
                    listener.onScrollStateChanged(newState);
                }
                // Once scrolling stops, one snap brings the nearest row to the middle.
                View center = centerChild();
                if (newState == SCROLL_STATE_IDLE) {
                    mSnapping = !mSnapping && center != null && distanceFromCenter(center) != 0;
                    if (mSnapping) {
                        smoothScrollBy(0, distanceFromCenter(center));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (OnScrollListener listener : mOnScrollListeners) {
                    listener.onScroll(dy);
                }
                updateCenter();
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(mRowClickListener);
                if (view instanceof OnCenterProximityListener) {
                    ((OnCenterProximityListener) view).onNonCenterPosition(false);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view == mCenterView) {
                    mCenterView = null;
                }
            }
        });
    }

    public void setGreedyTouchMode(boolean greedy) {
        mGreedyTouchMode = greedy;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mOnScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mOnScrollListeners.remove(listener);
    }

    /** Brings the row at position to the middle of the list. */
    @Override
    public void scrollToPosition(int position) {
        stopScroll();
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int top = (h - h / ROWS_PER_SCREEN) / 2;
        setPadding(getPaddingLeft(), top, getPaddingRight(), h - h / ROWS_PER_SCREEN - top);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean handled = super.onTouchEvent(e);
        View first = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_UP && getScrollState() == SCROLL_STATE_IDLE && mClickListener != null
                && first != null && getChildAdapterPosition(first) == 0 && e.getY() < first.getTop()) {
            mClickListener.onTopEmptyRegionClick();
        }
        return handled;
    }

    /** The middle row lies just below the top padding. */
    private int distanceFromCenter(View child) {
        return child.getTop() - getPaddingTop();
    }

    private View centerChild() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (center == null || Math.abs(distanceFromCenter(child)) < Math.abs(distanceFromCenter(center))) {
                center = child;
            }
        }
        return center;
    }

    /** Tells the rows and the listeners about a new central row and a new absolute scroll. */
    private void updateCenter() {
        View center = centerChild();
        if (center != mCenterView) {
            if (mCenterView instanceof OnCenterProximityListener) {
                ((OnCenterProximityListener) mCenterView).onNonCenterPosition(true);
            }
            if (center instanceof OnCenterProximityListener) {
                ((OnCenterProximityListener) center).onCenterPosition(true);
            }
            mCenterView = center;
        }
        int position = center == null ? NO_POSITION : getChildAdapterPosition(center);
        if (position != NO_POSITION && position != mCentralPosition) {
            mCentralPosition = position;
            for (OnScrollListener listener : mOnScrollListeners) {
                listener.onCentralPositionChanged(position);
            }
        }
        int absoluteScroll = computeVerticalScrollOffset();
        if (absoluteScroll != mAbsoluteScroll) {
            mAbsoluteScroll = absoluteScroll;
            for (OnScrollListener listener : mOnScrollListeners) {
                listener.onAbsoluteScrollChange(absoluteScroll);
            }
        }
    }
}
