/*
 * A vertical RecyclerView that pads itself so its first child can rest in the middle of the
 * screen, and that can hand touch input to a ScrollManager before normal RecyclerView handling.
 * The constructors build the ScrollManager, then read optional XML attributes for rotary
 * scrolling, child layout, bezel width and degrees per screen; each setter writes into the manager
 * or the layout manager. The ScrollManager is bound to this view only between attach and detach. A
 * one-shot pre-draw listener sets the centering padding once children exist.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.R;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public class WearableRecyclerView extends RecyclerView {
    public static final int LINEAR_LAYOUT = 0;
    public static final int SEMI_CIRCULAR_LAYOUT = 1;
    private static final String TAG = WearableRecyclerView.class.getSimpleName();
    /**
     * Defaults to false, so ScrollManager sees no touches until rotary scrolling is switched on by
     * XML or by the setter.
     */
    private boolean mRotaryScrollingEnabled;
    /**
     * Created before any attribute is read, because the constructor uses its current bezel width
     * and degrees as defaults for missing attributes.
     */
    private ScrollManager mScrollManager;

    public WearableRecyclerView(Context context) {
        this(context, null);
    }

    public WearableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mScrollManager = new ScrollManager();
        setHasFixedSize(true);
        // Children must be able to draw into the large top and bottom padding the pre-draw
        // listener adds; with clipping on they would be cut off there.
        setClipToPadding(false);
        getViewTreeObserver().addOnPreDrawListener(new PaddingAdjustingListener());
        if (attrs != null) {
            int defStyleRes = 0;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WearableRecyclerView, defStyle, defStyleRes);
            int rotaryAttr = R.styleable.WearableRecyclerView_rotary_scrolling_enabled;
            // Each attribute falls back to the value already held, so an attribute left out of XML
            // leaves that setting as it was.
            boolean rotaryDefault = this.mRotaryScrollingEnabled;
            setRotaryScrollingEnabled(a.getBoolean(rotaryAttr, rotaryDefault));
            setLayout(a.getInt(R.styleable.WearableRecyclerView_child_layout, LINEAR_LAYOUT));
            int bezelAttr = R.styleable.WearableRecyclerView_bezel_width;
            float bezelWidth = this.mScrollManager.getBezelWidth();
            setBezelWidth(a.getFloat(bezelAttr, bezelWidth));
            int scrollDegreesAttr = R.styleable.WearableRecyclerView_scroll_degrees_per_screen;
            float scrollDegreesPerScreen = this.mScrollManager.getScrollDegreesPerScreen();
            setScrollDegreesPerScreen(a.getFloat(scrollDegreesAttr, scrollDegreesPerScreen));
            a.recycle();
            // The attribute branch has already applied child_layout (default LINEAR_LAYOUT), so
            // returning here skips the second setLayout(LINEAR_LAYOUT) below.
            return;
        }
        setLayout(LINEAR_LAYOUT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // When rotary scrolling is off the manager is never asked; when on, a true result from the
        // manager consumes the event and RecyclerView never sees it.
        if (!this.mRotaryScrollingEnabled || !this.mScrollManager.onTouchEvent(me)) {
            return super.onTouchEvent(me);
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager gets this view only while it is attached; touches that reach it after detach
        // find the reference cleared.
        this.mScrollManager.setRecyclerView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mScrollManager.clearRecyclerView();
    }

    public void setScrollDegreesPerScreen(float degressPerScreen) {
        this.mScrollManager.setScrollDegreesPerScreen(degressPerScreen);
    }

    public float getScrollDegreesPerScreen() {
        return this.mScrollManager.getScrollDegreesPerScreen();
    }

    public void setBezelWidth(float bezelWidth) {
        this.mScrollManager.setBezelWidth(bezelWidth);
    }

    public float getBezelWidth() {
        return this.mScrollManager.getBezelWidth();
    }

    public void setRotaryScrollingEnabled(boolean rotaryScrollingEnabled) {
        this.mRotaryScrollingEnabled = rotaryScrollingEnabled;
    }

    public boolean isRotaryScrollingEnabled() {
        return this.mRotaryScrollingEnabled;
    }

    public void setLayout(int layout) {
        // Only LINEAR_LAYOUT and SEMI_CIRCULAR_LAYOUT are accepted; any other value logs a warning
        // and changes nothing.
        if (layout != LINEAR_LAYOUT && layout != SEMI_CIRCULAR_LAYOUT) {
            Log.w(TAG, "Unknown layout requested");
            return;
        }
        // The layout manager is created on first use, so later calls only change its mode. If
        // another LayoutManager type was set first, the cast below throws ClassCastException.
        if (super.getLayoutManager() == null) {
            setLayoutManager(new OffsettingLinearLayoutManager(getContext()));
        }
        OffsettingLinearLayoutManager layoutManager = (OffsettingLinearLayoutManager) super.getLayoutManager();
        layoutManager.setLayout(layout);
    }

    /** Pads top and bottom so that the first child can sit in the vertical center. */
    private final class PaddingAdjustingListener implements ViewTreeObserver.OnPreDrawListener {
        private PaddingAdjustingListener() {
        }

        /**
         * Runs before each frame until a padding change has been made, then removes itself.
         * Returning false cancels that frame so it is redrawn with the new padding and scroll
         * position.
         */
        @Override
        public boolean onPreDraw() {
            if (WearableRecyclerView.this.getChildCount() < 1) {
                return true;
            }
            View first = WearableRecyclerView.this.getChildAt(0);
            int slack = WearableRecyclerView.this.getHeight() - first.getHeight();
            // Half the height left over beside the first child goes above and below. Example: view
            // 400 px, child 100 px gives slack 300 and padding 150 each side; slack 301 truncates
            // to 150. A child taller than the view makes the padding negative.
            int buffer = (int) (0.5d * slack);
            // Padding already right means nothing to do, and the listener stays registered for
            // later frames.
            if (WearableRecyclerView.this.getPaddingTop() == buffer) {
                return true;
            }
            WearableRecyclerView.this.setPadding(0, buffer, 0, buffer);
            View focusedChild = WearableRecyclerView.this.getFocusedChild();
            int position = 0;
            if (focusedChild != null) {
                // The focused child's adapter position is kept so the new padding does not move
                // focus off screen; with no focus the list goes back to position 0.
                position = WearableRecyclerView.this.getLayoutManager().getPosition(focusedChild);
            }
            WearableRecyclerView.this.scrollToPosition(position);
            // After this, padding is never recalculated, even if child sizes change later.
            WearableRecyclerView.this.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }
    }
}
