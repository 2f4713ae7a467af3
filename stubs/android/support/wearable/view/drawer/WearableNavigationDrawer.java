/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.drawer.WearableNavigationDrawer,
 * which no registry serves. The app only holds one in an unused field, so an empty view does.
 */
package android.support.wearable.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WearableNavigationDrawer extends View {

    public WearableNavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
