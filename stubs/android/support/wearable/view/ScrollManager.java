/*
 * Stands in for the Wearable Support Library's package-private android.support.wearable.view.ScrollManager,
 * which no registry serves; WearableRecyclerView (src/) hands it touches when rotary scrolling is on.
 * A touch that starts within the bezel (the outer bezel-width fraction of the screen's radius) and
 * moves around the centre scrolls the bound list: scrollDegreesPerScreen degrees of turn scroll it
 * by one screen height, clockwise scrolling down.
 */
package android.support.wearable.view;

import android.view.MotionEvent;

class ScrollManager {
    private float mBezelWidth = 0.15f;
    private float mScrollDegreesPerScreen = 180f;
    private WearableRecyclerView mRecyclerView;
    private boolean mScrolling;
    private double mLastAngle;

    void setRecyclerView(WearableRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    void clearRecyclerView() {
        mRecyclerView = null;
    }

    float getBezelWidth() {
        return mBezelWidth;
    }

    void setBezelWidth(float bezelWidth) {
        mBezelWidth = bezelWidth;
    }

    float getScrollDegreesPerScreen() {
        return mScrollDegreesPerScreen;
    }

    void setScrollDegreesPerScreen(float scrollDegreesPerScreen) {
        mScrollDegreesPerScreen = scrollDegreesPerScreen;
    }

    /** Returns true while the touch is a bezel scroll, which the list then does not handle itself. */
    boolean onTouchEvent(MotionEvent event) {
        if (mRecyclerView == null) {
            return false;
        }
        float dx = event.getX() - mRecyclerView.getWidth() / 2f;
        float dy = event.getY() - mRecyclerView.getHeight() / 2f;
        float radius = Math.min(mRecyclerView.getWidth(), mRecyclerView.getHeight()) / 2f;
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScrolling = Math.hypot(dx, dy) > radius * (1 - mBezelWidth);
                mLastAngle = angle;
                return mScrolling;
            case MotionEvent.ACTION_MOVE:
                if (mScrolling) {
                    // The turn since the last event, taken the short way round (-180..180 degrees).
                    double turn = (angle - mLastAngle + 540) % 360 - 180;
                    mLastAngle = angle;
                    mRecyclerView.scrollBy(0, (int) Math.round(turn / mScrollDegreesPerScreen * mRecyclerView.getHeight()));
                }
                return mScrolling;
            default:
                boolean wasScrolling = mScrolling;
                mScrolling = false;
                return wasScrolling;
        }
    }
}
