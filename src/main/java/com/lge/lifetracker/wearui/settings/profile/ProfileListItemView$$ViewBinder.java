/*
 * Fills ProfileListItemView's two TextView fields from the views with ids profile_item and
 * profile_item_unit, and sets them to null on unbind. When a view is missing or of the wrong type,
 * the Finder reports a failure that names the field.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ProfileListItemView$$ViewBinder<T extends ProfileListItemView>
    implements ButterKnife.ViewBinder<T>
{

    public ProfileListItemView$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T profilelistitemview, Object obj)
    {
        View view = (View)finder.findRequiredView(obj, R.id.profile_item, "field 'mTextView'");
        profilelistitemview.mTextView = (TextView)finder.castView(view, R.id.profile_item, "field 'mTextView'");
        View unitView = (View)finder.findRequiredView(obj, R.id.profile_item_unit, "field 'mUnitView'");
        profilelistitemview.mUnitView = (TextView)finder.castView(unitView, R.id.profile_item_unit, "field 'mUnitView'");
    }

    @Override
    public void unbind(T profilelistitemview)
    {
        // After this, the center-proximity callbacks would dereference null fields.
        profilelistitemview.mTextView = null;
        profilelistitemview.mUnitView = null;
    }
}
