/*
 * Binds the ItemViewHolder's two TextView fields to the views with ids profile_item and
 * profile_item_unit inside the row, and clears them again on unbind. Binding fails through the
 * Finder if either view is missing or is not a TextView.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ProfileListAdapter$ItemViewHolder$$ViewBinder<T extends ProfileListAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    public ProfileListAdapter$ItemViewHolder$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T itemviewholder, Object obj)
    {
        // The string names the target field in the Finder's error message.
        View view = (View)finder.findRequiredView(obj, R.id.profile_item, "field 'mTextView'");
        itemviewholder.mTextView = (TextView)finder.castView(view, R.id.profile_item, "field 'mTextView'");
        View unitView = (View)finder.findRequiredView(obj, R.id.profile_item_unit, "field 'mUnitView'");
        itemviewholder.mUnitView = (TextView)finder.castView(unitView, R.id.profile_item_unit, "field 'mUnitView'");
    }

    @Override
    public void unbind(T itemviewholder)
    {
        itemviewholder.mTextView = null;
        itemviewholder.mUnitView = null;
    }
}
