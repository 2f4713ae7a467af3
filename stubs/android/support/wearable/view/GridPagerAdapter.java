/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.GridPagerAdapter,
 * which no registry serves. It gives a GridViewPager its rows, the columns of each row, and the
 * page at a row and column: the pager asks for a page's content when the page comes within the
 * offscreen range, gives it back when it leaves it, and ends each change with finishUpdate.
 */
package android.support.wearable.view;

import android.view.ViewGroup;

public abstract class GridPagerAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** Puts the content of the page at (row, column) into container, and returns what it put. */
    abstract Object instantiateItem(ViewGroup container, int row, int column);

    abstract void destroyItem(ViewGroup container, int row, int column, Object object);

    abstract void finishUpdate(ViewGroup container);
}
