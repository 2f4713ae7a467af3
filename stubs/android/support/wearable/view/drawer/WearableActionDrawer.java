/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.drawer.WearableActionDrawer,
 * which no registry serves. The bottom drawer of a WearableDrawerLayout. Its menu comes from the
 * app:action_menu attribute. Closed, it shows at most its peek (a "more" icon, shown once the
 * layout peeks it); a tap on the peek opens it, showing one row per menu item, and a tap on a row
 * goes to the OnMenuItemClickListener.
 */
package android.support.wearable.view.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.wearable.R;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class WearableActionDrawer extends FrameLayout {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem menuItem);
    }

    private final View mPeekView;
    private final View mMenuView;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private boolean mOpened;

    public WearableActionDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WearableActionDrawer);
        int menuRes = a.getResourceId(R.styleable.WearableActionDrawer_action_menu, 0);
        a.recycle();
        // PopupMenu is only the public way to get an empty Menu to inflate into.
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }

        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setGravity(Gravity.CENTER);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onMenuItemClick(item);
                }
            });
            rows.addView(row);
        }
        ScrollView menuView = new ScrollView(context);
        menuView.setBackgroundColor(Color.BLACK);
        menuView.setFillViewport(true);
        menuView.addView(rows);
        mMenuView = menuView;
        addView(mMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView peekView = new ImageView(context);
        peekView.setImageResource(android.R.drawable.ic_menu_more);
        peekView.setOnClickListener(v -> ((WearableDrawerLayout) getParent()).openDrawer(this));
        mPeekView = peekView;
        addView(mPeekView, new LayoutParams(2 * padding, 2 * padding, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setState(false, false);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    boolean isOpened() {
        return mOpened;
    }

    void setState(boolean peeking, boolean opened) {
        mOpened = opened;
        mMenuView.setVisibility(opened ? View.VISIBLE : View.GONE);
        mPeekView.setVisibility(peeking && !opened ? View.VISIBLE : View.GONE);
    }
}
