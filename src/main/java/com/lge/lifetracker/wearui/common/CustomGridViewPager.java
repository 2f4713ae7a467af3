/*
 * Makes the pager stop intercepting a drag once the finger has travelled further vertically than
 * horizontally, which leaves such gestures to its child views. Every other case uses the parent's
 * interception.
 */
package com.lge.lifetracker.wearui.common;

import android.content.Context;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomGridViewPager extends GridViewPager {

    /**
     * Last touch position and the summed absolute movement on each axis since the latest
     * ACTION_DOWN.
     */
    private float mPreX = 0;
    private float mPreY = 0;
    private float mDx = 0;
    private float mDy = 0;

    public CustomGridViewPager(Context context) {
        super(context);
    }

    public CustomGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        int action = e.getActionMasked();


        float x = 0;
        float y = 0;


        switch (action) {
            case MotionEvent.ACTION_DOWN:

                mDx = 0;
                mDy = 0;
                mPreX = e.getX();
                mPreY = e.getY();

                break;
            case MotionEvent.ACTION_MOVE:

                x = e.getX();
                y = e.getY();


                // Distances add up over the whole gesture. Moving from (0,0) to (3,5) gives mDx 3
                // and mDy 5, so the method returns false. A further move to (7,6) gives mDx 7 and
                // mDy 6, so the event goes to the parent, as equal totals also do.
                mDx += Math.abs(x-mPreX);
                mDy += Math.abs(y-mPreY);
                mPreX = x;
                mPreY = y;

                // Mostly vertical movement: leave the gesture to the children
                if (mDy > mDx) {
                    return false;
                }

        }



        return super.onInterceptTouchEvent(e);

    }
}
