/*
 * Hosts the paged profile editor: a grid pager whose column sets a header title and decides
 * whether the header opens a unit picker. onCreate injects the unit and profile repository holders
 * and binds views. It then pushes the stored profile into a BehaviorSubject that pages reach
 * through ProfileDataRetainer, and combines the unit settings into mUnits. The picker's result is
 * written back to the unit repository. When a page reports an update, the latest profile in the
 * subject is saved, a notification-cancel broadcast follows, and the activity finishes.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;
import com.lge.lifetracker.wearui.settings.units.UnitItem;
import com.lge.lifetracker.wearui.settings.units.UnitSelectActivity;
import com.lge.lifetracker.wearui.settings.units.UnitSettings;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.SubscriptionList;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class ProfileActivity extends Activity implements
        ProfileFragment.OnItemSelectedListener, NotificationFragment.OnDataUpdateListener,
        ProfileDataRetainer, GridViewPager.OnPageChangeListener, ProfileFragment.OnScrollMovedListener {
    private static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * Extra keys shared with UnitSelectActivity: the unit type goes out and is read back from the
     * result, and the current UnitSettings goes out.
     */
    public static final String UNIT_TYPE_EXTRA = "unitType";
    public static final String UNIT_SETTING_EXTRA = "unitSettings";

    @Bind(R.id.profile_pager)
    GridViewPager mPager;

    @Bind(R.id.profile_indicator)
    DotsPageIndicator mIndicator;

    @Bind(R.id.profile_header_view)
    RelativeLayout mHeaderView;

    @Bind(R.id.profile_title)
    TextView mTitleTextView;

    @Bind(R.id.profile_unit_btn)
    ImageView mUnitBtn;

    /**
     * Header titles indexed by pager column; setTitleOfPage hides the header for any column at or
     * past its size of five.
     */
    private static final List<Integer> PROFILE_TITLE_LIST = Arrays.asList(
            R.string.lt_w_pf_gender,
            R.string.lt_w_pf_birth,
            R.string.lt_w_profile_occupation,
            R.string.lt_w_pf_height,
            R.string.lt_w_pf_weight);

    ProfilePagerAdapter adapter;
    /**
     * Both holders are filled by injection in onCreate and must not have get() or presenter()
     * called before that.
     */
    RepositoryHolder.Unit unitHolder = new RepositoryHolder.Unit();
    RepositoryHolder.Profile profile = new RepositoryHolder.Profile();

    /**
     * Keeps the most recent profile and replays it to each new subscriber, so pages that subscribe
     * later and onDataUpdate's first() still get a value; a read error is forwarded into it as
     * onError.
     */
    Subject<ProfileData, ProfileData> profileSubject = BehaviorSubject.create();
    /**
     * Gathers every subscription made here so onDestroy can end them together.
     */
    private SubscriptionList mSubscriptionList = new SubscriptionList();
    /**
     * Filled asynchronously from the unit repository; until the first combined value arrives it
     * stays null and is passed as null to the picker.
     */
    private UnitSettings mUnits;
    private String mCallingPkg;
    private UnitItem.UnitType curUnitType;
    private Context mContext;

    /**
     * Tags the picker request so onActivityResult acts only on its result.
     */
    private final int REQUEST_CODE_UNIT = 211;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Injection has to come before the holders' get() calls further down.
        RepositoryComponent component = RepositoryComponentFactory.create(this);
        component.inject(unitHolder);
        component.inject(profile);


        // Binding must precede any use of mPager, mIndicator or mUnitBtn below.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Kept to decide later whether the notification-cancel broadcast is limited to the
            // caller's package.
            mCallingPkg = intent.getStringExtra("pkg_name");
        }

        adapter = new ProfilePagerAdapter(getFragmentManager(), this);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(this);
        mContext = this;


        // Each profile read goes into the shared subject rather than straight to a view, so every
        // page can subscribe to it on its own.
        mSubscriptionList
                .add(profile.get().read()
                        .subscribe(
                                profileData -> profileSubject().onNext(profileData),
                                throwable -> profileSubject().onError(throwable)
                        ));

        // combineLatest emits only after all four unit streams have produced a value, then again
        // on any later emission; values land on the main thread, where the click handlers read
        // mUnits.
        mSubscriptionList.add(getUnitsSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unitSettings -> mUnits = unitSettings,
                        throwable -> throwable.printStackTrace()
                ));

        mIndicator.setPager(mPager);
        mIndicator.setOnPageChangeListener(this);
        // Keeps every column of row 0 alive offscreen, so all profile pages exist while swiping.
        mPager.setOffscreenPageCount(adapter.getColumnCount(0));
        // Opens the picker for curUnitType, which setUnitButtonOfPage sets only on the height and
        // weight pages.
        mUnitBtn.setOnClickListener(v -> {
            Intent unitIntent = new Intent(mContext, UnitSelectActivity.class);
            unitIntent.putExtra(UNIT_TYPE_EXTRA, curUnitType);
            unitIntent.putExtra(UNIT_SETTING_EXTRA, mUnits);

            startActivityForResult(unitIntent, REQUEST_CODE_UNIT);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the header for the column shown now; for example, column 0 on first launch shows
        // the first title and hides the unit button.
        setTitleOfPage(mPager.getCurrentItem().x);

    }

    /**
     * Builds one UnitSettings from the stored height, weight, distance and elevation units, passed
     * to its constructor in that order.
     */
    private Observable<UnitSettings> getUnitsSetting() {

        return Observable.combineLatest(
                unitHolder.get().readHeight(),
                unitHolder.get().readWeight(),
                unitHolder.get().readDistance(),
                unitHolder.get().readElevation(),
                UnitSettings::new
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UNIT) {
            if (resultCode == Activity.RESULT_OK) {
                final UnitItem.UnitType type
                        = (UnitItem.UnitType) data.getSerializableExtra(
                        UNIT_TYPE_EXTRA);

                Serializable updateData = data
                                .getSerializableExtra("unitSelected");


                // Only a confirmed picker result is applied. The returned type decides whether the
                // value is cast to LengthUnit or MassUnit, and any other type is ignored.
                if (type.equals(UnitItem.UnitType.HEIGHT)) {
                    // The empty subscribe() starts the update; its subscription is not added to
                    // the list.
                    unitHolder.get()
                            .updateHeight((LengthUnit)updateData).subscribe();
                    // The edited profile follows the new unit, so the page's list (now in that
                    // unit) finds and centres the chosen height instead of another row.
                    profileSubject.first().subscribe(d -> profileSubject.onNext(d.convert((LengthUnit) updateData, d.weight().unit())));
                } else if (type.equals(UnitItem.UnitType.WEIGHT)) {
                    unitHolder.get()
                            .updateWeight((MassUnit)updateData).subscribe();
                    profileSubject.first().subscribe(d -> profileSubject.onNext(d.convert(d.height().unit(), (MassUnit) updateData)));
                }
            }
        }
    }

    /**
     * Uses the current column x to ask the pager for the following column x + 1.
     */
    @Override
    public void onItemSelected() {
        mPager.setCurrentItem(mPager.getCurrentItem().y, mPager.getCurrentItem().x + 1);
    }

    /**
     * Shows the saved confirmation, then saves. first() takes the profile the subject holds and
     * passes it to update(), and on success the notification is cleared. The activity reports
     * RESULT_OK and finishes right after starting this chain.
     */
    @Override
    public void onDataUpdate() {
        // 저장 완료 메시지 호출
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.lt_w_saved));
        startActivity(intent);


        // save all data
        mSubscriptionList.add(profileSubject()
                .first()
                .flatMap(data -> profile.get().update(data))
                .subscribe(
                        aVoid -> clearProfileSettingNotification(aVoid),
                        throwable -> Log.e(TAG, "error update profile", throwable)
                ));
        // The result carries an empty Intent, so callers get only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Sends the cancel-notification action, limited to the caller's package when that name
     * contains the action's package prefix, otherwise to any receiver. Any exception is printed
     * and swallowed, so it never reaches the save chain's error handler.
     */
    final void clearProfileSettingNotification(Void aVoid) {
        try {
            Intent intent = new Intent("com.lge.wearable.clock.CANCEL_PROFILE_NOTI");
            if (mCallingPkg != null && mCallingPkg.contains("com.lge.wearable.clock")) {
                intent.setPackage(mCallingPkg);
            }
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the single subject, so every page and onDataUpdate work on the same latest profile.
     */
    @Override
    public Subject<ProfileData, ProfileData> profileSubject() {
        return profileSubject;
    }

    @Override
    public ProfilePresenter profilePresenter() {
        return profile.presenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends every subscription in the list, including the profile read and the unit-settings
        // stream.
        mSubscriptionList.unsubscribe();
    }

    @Override
    public void onPageScrolled(int i, int i1, float v, float v1, int i2, int i3) {

    }

    @Override
    public void onPageSelected(int row, int col) {
        // Only the column chooses the title; the row is ignored.
        setTitleOfPage(col);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onScrollMoved() {
        // Hides the header when a page reports scrolling; it reappears only when setTitleOfPage
        // next runs for a titled column.
        setTitleVisibility(false);
    }

    private void setTitleVisibility(boolean visibilty) {
        if (visibilty) {
            mHeaderView.setVisibility(View.VISIBLE);
        } else {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * On height and weight pages both the button and the title open the picker; elsewhere the
     * button is gone and the title stops taking clicks.
     */
    private void setUnitBtnVisibility(boolean visibility) {
        if (visibility) {
            mUnitBtn.setVisibility(View.VISIBLE);
            mTitleTextView.setOnClickListener(v -> {
                Intent unitIntent = new Intent(mContext, UnitSelectActivity.class);
                unitIntent.putExtra(UNIT_TYPE_EXTRA, curUnitType);
                unitIntent.putExtra(UNIT_SETTING_EXTRA, mUnits);
                startActivityForResult(unitIntent, REQUEST_CODE_UNIT);
            });
        } else {
            mUnitBtn.setVisibility(View.GONE);
            mTitleTextView.setClickable(false);
        }
    }

    /**
     * Matches the shown text against the height and weight strings. On any other page curUnitType
     * keeps its previous value, but the button that uses it is hidden.
     */
    private void setUnitButtonOfPage(String title) {
        boolean unitTypeBool = false;
        if (title.equals(getString(R.string.lt_w_pf_height))) {   // 단위 변경 버튼이 있는 페이지인 경우, 타이틀을 클릭하였을때 단위선택 화면으로 이동
            curUnitType = UnitItem.UnitType.HEIGHT;
            unitTypeBool = true;
        } else if (title.equals(getString(R.string.lt_w_pf_weight))) {
            curUnitType = UnitItem.UnitType.WEIGHT;
            unitTypeBool = true;
        }
        setUnitBtnVisibility(unitTypeBool);
    }

    /**
     * Example: column 3 shows the height title, keeps the header visible and shows the unit button
     * with curUnitType HEIGHT; column 5 or higher hides the header.
     */
    private void setTitleOfPage(int currentItem) {
        if (currentItem < PROFILE_TITLE_LIST.size()) {
            mTitleTextView.setText(PROFILE_TITLE_LIST.get(currentItem));
            setTitleVisibility(true);
            String title = mTitleTextView.getText().toString();
            setUnitButtonOfPage(title);
        } else {
            setTitleVisibility(false);
        }
    }
}
