package com.lge.lifetracker.wearui.settings.units;

import android.app.Activity;
import android.content.Intent;
import android.support.wearable.view.WearableListView;
import android.widget.TextView;

import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unit list shows one type's units with their labels and returns the tapped one with the type. */
@RunWith(RobolectricTestRunner.class)
public class UnitSelectActivityTest {

    private static UnitSelectActivity open(UnitItem.UnitType type, UnitSettings current) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UnitSelectActivity.class)
                .putExtra("unitType", type).putExtra("unitSettings", current);
        return Robolectric.buildActivity(UnitSelectActivity.class, start).setup().get();
    }

    private static WearableListView.ViewHolder row(UnitSelectActivity activity, int position) {
        return (WearableListView.ViewHolder) activity.mListView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tappedUnitIsReturnedWithItsType() {
        UnitSettings current = new UnitSettings(LengthUnit.CM, MassUnit.LB, LengthUnit.KM, LengthUnit.M);
        UnitSelectActivity activity = open(UnitItem.UnitType.WEIGHT, current);
        WearableListView.ViewHolder kg = row(activity, 0);
        assertEquals("kg", ((TextView) kg.itemView.findViewById(R.id.list_single_item)).getText().toString());
        activity.onClick(kg);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(MassUnit.KG, shadow.getResultIntent().getSerializableExtra(UnitSelectActivity.UNIT_SELECTED_EXTRA));
        assertEquals(UnitItem.UnitType.WEIGHT, shadow.getResultIntent().getSerializableExtra("unitType"));

        activity = open(UnitItem.UnitType.ELEVATION, current);
        WearableListView.ViewHolder ft = row(activity, 1);
        assertEquals("ft", ((TextView) ft.itemView.findViewById(R.id.list_single_item)).getText().toString());
        activity.onClick(ft);
        assertEquals(LengthUnit.FT, shadowOf(activity).getResultIntent().getSerializableExtra(UnitSelectActivity.UNIT_SELECTED_EXTRA));
        assertEquals(UnitItem.UnitType.ELEVATION, shadowOf(activity).getResultIntent().getSerializableExtra("unitType"));
    }
}
