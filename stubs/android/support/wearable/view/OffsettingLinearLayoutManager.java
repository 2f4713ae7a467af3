/*
 * Stands in for the Wearable Support Library's package-private
 * android.support.wearable.view.OffsettingLinearLayoutManager, which no registry serves; it is the
 * layout manager of WearableRecyclerView (src/). A vertical LinearLayoutManager whose children, in
 * the semi-circular layout (1), are moved sideways so that they follow the round screen's edge:
 * the further a child is from the vertical middle, the further it moves in. In the linear layout
 * (0) the children stay where LinearLayoutManager puts them.
 */
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class OffsettingLinearLayoutManager extends LinearLayoutManager {
    private int mLayout;

    OffsettingLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    void setLayout(int layout) {
        mLayout = layout;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        offsetChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        offsetChildren();
        return scrolled;
    }

    private void offsetChildren() {
        float radius = getHeight() / 2f;
        if (mLayout != WearableRecyclerView.SEMI_CIRCULAR_LAYOUT || radius <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float fromMiddle = Math.min(1f, Math.abs((child.getTop() + child.getBottom()) / 2f - radius) / radius);
            int offset = Math.round(radius * (1f - (float) Math.sqrt(1f - fromMiddle * fromMiddle)));
            int left = getPaddingLeft() + ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin + offset;
            child.offsetLeftAndRight(left - getDecoratedLeft(child));
        }
    }
}
