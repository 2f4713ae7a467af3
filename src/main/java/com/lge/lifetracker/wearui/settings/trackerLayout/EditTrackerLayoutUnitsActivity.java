/*
 * Lists the available TrackLayoutUnitType values and returns the one tapped. onCreate scrolls the
 * list to the value named by the "infoType" extra. onClick puts the chosen unit under "unit_type"
 * with RESULT_OK and closes, which is the reply EditTrackerLayoutActivity reads.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class EditTrackerLayoutUnitsActivity extends Activity implements WearableListView.ClickListener {

  @Bind(R.id.available_units_list)
  WearableListView mAvailableUnitsList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_tracker_layout_units_list);
    ButterKnife.bind(this);

    String infoType = getIntent().getStringExtra("infoType");
    TrackerLayoutUnitTypeAdapter mTrackerLayoutUnitTypeAdapter = new TrackerLayoutUnitTypeAdapter(this.getBaseContext());
    // infoType must name a TrackLayoutUnitType constant; its type picks the starting adapter
    // position.
    mAvailableUnitsList.scrollToPosition(mTrackerLayoutUnitTypeAdapter.getPosition(TrackLayoutUnitType.valueOf(infoType).type));

    mAvailableUnitsList.setAdapter(mTrackerLayoutUnitTypeAdapter);
    // Greedy touch mode; clicks are handled by this activity as the list's ClickListener.
    mAvailableUnitsList.setGreedyTouchMode(true);
    mAvailableUnitsList.setClickListener(this);
  }

  @Override
  public void onClick(WearableListView.ViewHolder viewHolder) {
    Bundle result = new Bundle();
    result.putParcelable("unit_type", ((TrackerLayoutUnitTypeAdapter.ItemViewHolder) viewHolder).getActivityType());

    Intent resIntent = new Intent();
    resIntent.putExtras(result);
    setResult(RESULT_OK, resIntent);
    finish();
  }

  @Override
  public void onTopEmptyRegionClick() {
  }
}
