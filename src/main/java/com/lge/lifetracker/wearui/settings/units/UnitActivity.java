/*
 * Lists the four unit settings on a watch screen and lets the user change one. onCreate binds
 * views, injects the repository holders and subscribes to the combined height, weight, distance
 * and elevation units; each combined result is kept in mUnits and turned into list rows. Tapping a
 * row starts UnitSelectActivity with that row's type and the current settings, and its result is
 * written back through the matching update call. Scrolling slides the header up with the list.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import autovalue.shaded.com.google.common.common.collect.ImmutableMap;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class UnitActivity extends Activity implements
        WearableListView.ClickListener, WearableListView.OnScrollListener {

    public static final String UNIT_TYPE_EXTRA = "unitType";
    public static final String UNIT_SETTING_EXTRA = "unitSettings";

    /**
     * Must hold every UnitType, because composeUnitList unboxes the looked-up value into an int
     * and a missing key would fail there.
     */
    private static final ImmutableMap<UnitItem.UnitType, Integer> UNIT_ICON
            = new ImmutableMap.Builder<UnitItem.UnitType, Integer>()
            .put(UnitItem.UnitType.HEIGHT, R.drawable.ic_settings_height)
            .put(UnitItem.UnitType.WEIGHT, R.drawable.ic_settings_weight)
            .put(UnitItem.UnitType.DISTANCE, R.drawable.ic_settings_distance)
            .put(UnitItem.UnitType.ELEVATION, R.drawable.ic_settings_elevation)
            .build();

    @Bind(R.id.list_header_view) RelativeLayout mListHeaderView;
    @Bind(R.id.list_title) TextView mTitleTextView;
    @Bind(R.id.list) WearableListView mListView;
    private UnitListAdapter mAdapter;

    /**
     * Filled by component.inject in onCreate, before getUnitsSetting or any later code calls get.
     */
    RepositoryHolder.Unit unitHolder = new RepositoryHolder.Unit();
    RepositoryHolder.BaseDataPresenter dataHolder =
            new RepositoryHolder.BaseDataPresenter();

    /**
     * Holds the settings subscription so onDestroy can cancel it and stop list updates once the
     * activity is gone.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private UnitSettings mUnits;

    /**
     * Tags the selection request so that onActivityResult handles only results from that launch.
     */
    private final int REQUEST_CODE_UNIT = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        // Must run after setContentView so the bound views exist in the inflated layout; the lines
        // below use them.
        ButterKnife.bind(this);

        RepositoryComponent component = RepositoryComponentFactory.create(this);
        component.inject(unitHolder);
        component.inject(dataHolder);

        mAdapter = new UnitListAdapter(this);
        mTitleTextView.setText(R.string.setting_title_units);
        mListView.setAdapter(mAdapter);
        mListView.setClickListener(this);
        mListView.addOnScrollListener(this);

        // Results are delivered on the main thread because the callback touches the adapter;
        // errors are only printed, and the list stays as it was.
        mSubscriptions.add(
            getUnitsSetting()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            units -> {
                                mUnits = units;
                                mAdapter.setList(composeUnitList(units));
                                mAdapter.notifyDataSetChanged();
                            },
                            throwable -> throwable.printStackTrace()
                    )
        );
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    private Observable<UnitSettings> getUnitsSetting() {

        // combineLatest emits nothing until all four sources have emitted once, then emits again
        // whenever any one of them emits, pairing that value with the latest of the others.
        return Observable.combineLatest(
                    ((UnitObservable)unitHolder.get()).readHeight(),
                    ((UnitObservable)unitHolder.get()).readWeight(),
                    ((UnitObservable)unitHolder.get()).readDistance(),
                    ((UnitObservable)unitHolder.get()).readElevation(),
                        (height, weight, distance, elevation)
                         -> new UnitSettings(
                                            (LengthUnit)height, (MassUnit)weight,
                                            (LengthUnit)distance, (LengthUnit)elevation
                        )
        );
    }

    private ArrayList<UnitItem> composeUnitList(UnitSettings units) {

        ArrayList<UnitItem> list = new ArrayList<>();
        // Rows follow the enum order, so position 0 is HEIGHT and position 3 is ELEVATION; onClick
        // maps positions back through this list.
        for (UnitItem.UnitType type : UnitItem.UnitType.values()) {
            // Each row stores the enum name, such as "HEIGHT", as unitType, while the adapter
            // shows the localized label from unitTypeString; unitValue is the current unit as text
            // for that type.
            list.add(
                UnitItem.builder()
                        .type(type)
                        .imgResource(UNIT_ICON.get(type))
                        .unitType(type.toString())
                        .unitValue(units.currentUnitString(type, dataHolder.get()))
                        .build()
            );
        }

        return list;
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {

        // Rows exist only after the first emission has set mUnits, so it is already filled when it
        // is passed below.
        UnitItem units = mAdapter.getItem(viewHolder.getPosition());
        Intent intent = new Intent(this, UnitSelectActivity.class);
        intent.putExtra(UNIT_TYPE_EXTRA, units.type());
        intent.putExtra(UNIT_SETTING_EXTRA, mUnits);
        startActivityForResult(intent, REQUEST_CODE_UNIT);
    }

    @Override
    public void onTopEmptyRegionClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_UNIT) {
            if (resultCode == Activity.RESULT_OK) {
                // The result carries the type back under the same extra key and the chosen unit
                // under "unitSelected"; the type decides which update call and which cast apply.
                UnitItem.UnitType type = (UnitItem.UnitType) data.getSerializableExtra(UnitActivity.UNIT_TYPE_EXTRA);
                Serializable updateData = data.getSerializableExtra("unitSelected");
                // ELEVATION falls to the final else branch; each update is started with subscribe,
                // and its outcome is ignored.
                if (type.equals(UnitItem.UnitType.HEIGHT)) {
                    ((UnitObservable)unitHolder.get()).updateHeight((LengthUnit)updateData).subscribe();
                } else if (type.equals(UnitItem.UnitType.WEIGHT)) {
                    ((UnitObservable)unitHolder.get()).updateWeight((MassUnit)updateData).subscribe();
                } else if (type.equals(UnitItem.UnitType.DISTANCE)) {
                    ((UnitObservable)unitHolder.get()).updateDistance((LengthUnit)updateData).subscribe();
                } else {
                    ((UnitObservable)unitHolder.get()).updateElevation((LengthUnit)updateData).subscribe();
                }
            }
        }

    }

    @Override
    public void onScroll(int scrollPosition) {

    }

    @Override
    public void onAbsoluteScrollChange(int scrollY) {
        // Moves the header up with the content but never below its resting place: a scrollY of 30
        // gives -30, while a scrollY of -10 gives 0.
        float newTranslation = Math.min(-scrollY, 0);
        mListHeaderView.setTranslationY(newTranslation);
    }

    @Override
    public void onScrollStateChanged(int scrollState) {

    }

    @Override
    public void onCentralPositionChanged(int anInt) {

    }

}
