/*
 * Shows a wearable list of the units allowed for one measurement type and returns the tapped unit
 * to the caller as an activity result. onCreate reads the current settings and the type from the
 * intent and builds the adapter from that type's unit array. It also injects the repository
 * holders and gives the adapter a formatter for each row. onResume scrolls to the unit now in use
 * and shows the title header, and any scroll state change hides it again.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.presenter.DataPresenter;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.io.Serializable;

public class UnitSelectActivity extends Activity implements WearableListView.ClickListener,
        WearableListView.OnScrollListener{
    public static final String UNIT_SELECTED_EXTRA = "unitSelected";
    private static final String TAG = UnitActivity.class.getSimpleName();

    @Bind(R.id.list_header_view)
    RelativeLayout mListHeaderView;
    @Bind(R.id.list_title)
    TextView mTitleTextView;
    @Bind(R.id.list)
    WearableListView mListView;

    /**
     * Which measurement is being edited; it picks the unit array, the title and how each row is
     * formatted.
     */
    private UnitItem.UnitType mType;
    private UnitSelectionListAdapter mAdapter;
    private UnitSettings mUnits;

    /**
     * Filled by the component injection in onCreate; read only after that point.
     */
    RepositoryHolder.Unit unitHolder = new RepositoryHolder.Unit();
    RepositoryHolder.BaseDataPresenter dataHolder = new RepositoryHolder.BaseDataPresenter();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        ButterKnife.bind(this);

        RepositoryComponent component= RepositoryComponentFactory.create(this);
        component.inject(unitHolder);
        component.inject(dataHolder);

        // The launching intent must carry both "unitSettings" and "unitType", since both are
        // dereferenced below with no null check.
        mUnits = (UnitSettings) getIntent().getSerializableExtra("unitSettings");
        mType = (UnitItem.UnitType) getIntent().getSerializableExtra("unitType");

        mAdapter = new UnitSelectionListAdapter(this, mUnits.unitTypeList(mType));
        mListView.setAdapter(mAdapter);
        // Must come after the adapter is created, because setUnitPresenter calls mAdapter.
        setUnitPresenter(dataHolder.get());

        mTitleTextView.setText(mType.unitTypeString(this));
        mListView.setClickListener(this);
        mListView.addOnScrollListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Centers the list on the unit already chosen, found by its index in the same array the
        // adapter shows.
        mListView.scrollToPosition(mUnits.getPosition(mType));
        setTitleVisibility(true);
    }

    private void setTitleVisibility(final boolean visible) {
        if (visible) {
            mListHeaderView.setVisibility(View.VISIBLE);
        } else {
            mListHeaderView.setVisibility(View.GONE);
        }
    }

    private void setUnitPresenter(final DataPresenter presenter) {
        // WEIGHT rows come from WEIGHT_UNITS, which holds MassUnit values, and every other type
        // lists LengthUnit values, so each cast matches the array the adapter was given.
        if (mType.equals(UnitItem.UnitType.WEIGHT)) {
            mAdapter.setPresenter(unit -> presenter.makeString((MassUnit) unit));
        } else {
            mAdapter.setPresenter(unit -> presenter.makeString((LengthUnit) unit));
        }
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        Log.i(TAG, "[onClick] : " + mAdapter.getItem(viewHolder.getAdapterPosition()));
        Object selectedItem = mAdapter.getItem(viewHolder.getAdapterPosition());
        Intent intent = new Intent();
        intent.putExtra(UNIT_SELECTED_EXTRA, (Serializable)selectedItem);
        intent.putExtra("unitType", mType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTopEmptyRegionClick() {

    }

    @Override
    public void onScroll(int i) {

    }

    @Override
    public void onAbsoluteScrollChange(int i) {

    }

    @Override
    public void onScrollStateChanged(int i) {
        setTitleVisibility(false);
    }

    @Override
    public void onCentralPositionChanged(int i) {

    }
}
