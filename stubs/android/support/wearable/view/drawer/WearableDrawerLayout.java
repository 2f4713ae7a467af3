/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.drawer.WearableDrawerLayout,
 * which no registry serves. A FrameLayout holding the content and, above it, a WearableActionDrawer
 * at the bottom edge. peekDrawer(Gravity.BOTTOM) shows the action drawer's peek; tapping the peek
 * opens the drawer and closeDrawer closes it, each followed by the DrawerStateCallback.
 */
package android.support.wearable.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class WearableDrawerLayout extends FrameLayout {

    public static abstract class DrawerStateCallback {
        public abstract void onDrawerOpened(View drawerView);

        public abstract void onDrawerClosed(View drawerView);

        public abstract void onDrawerStateChanged(int newState);
    }

    private DrawerStateCallback mDrawerStateCallback;

    public WearableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerStateCallback(DrawerStateCallback callback) {
        mDrawerStateCallback = callback;
    }

    /** Shows the peek of the drawer at the given edge; the action drawer is the bottom one. */
    public void peekDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravity == Gravity.BOTTOM && getChildAt(i) instanceof WearableActionDrawer) {
                ((WearableActionDrawer) getChildAt(i)).setState(true, false);
            }
        }
    }

    void openDrawer(WearableActionDrawer drawer) {
        drawer.setState(true, true);
        if (mDrawerStateCallback != null) {
            mDrawerStateCallback.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        if (drawer instanceof WearableActionDrawer && ((WearableActionDrawer) drawer).isOpened()) {
            ((WearableActionDrawer) drawer).setState(true, false);
            if (mDrawerStateCallback != null) {
                mDrawerStateCallback.onDrawerClosed(drawer);
            }
        }
    }
}
