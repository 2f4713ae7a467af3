/*
 * Shows a confirm/cancel screen asking whether to turn on activity notifications, with the message
 * built from two string resources. onAttach must run first: it keeps the host activity and injects
 * the alarm controller holder that both button handlers use. Either button first tells the host
 * activity that profile data changed, then enables or disables the activity alarm controller.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

public class NotificationFragment extends Fragment {
    public static final String TAG = NotificationFragment.class.getSimpleName();

    /**
     * Filled by RepositoryComponent.inject in onAttach; the button handlers call get() on it and
     * rely on that injection having already happened.
     */
    RepositoryHolder.ActivityAlarmControllerHolder alarmControllerHolder =
            new RepositoryHolder.ActivityAlarmControllerHolder();

    @Bind(R.id.confirm_button) ImageView mOKButton;
    @Bind(R.id.cancel_button) ImageView mNoButton;
    @Bind(R.id.description) TextView mTextView;

    public View mView;
    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;

        RepositoryComponent repositoryComponent = RepositoryComponentFactory.create(mActivity);
        repositoryComponent.inject(alarmControllerHolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding runs right after inflation, so the annotated views are assigned before mTextView
        // is used on the next lines.
        mView = inflater.inflate(R.layout.confirm_cancel_layout, container, false);
        ButterKnife.bind(this, mView);
        // The notification string is formatted with the health activity title substituted as its
        // argument.
        mTextView.setText(getString(R.string.lt_w_profile_notification,
                getString(R.string.lt_w_activity_title_health)));

        return mView;
    }

    public interface OnDataUpdateListener {
        void onDataUpdate();
    }
    /**
     * The host activity must implement OnDataUpdateListener; otherwise the cast throws
     * ClassCastException when either button is pressed.
     */
    public void saveProfileData() {
        ((OnDataUpdateListener) mActivity).onDataUpdate();
    }

    /**
     * The data update is signalled before the alarm is enabled, and notiNo keeps the same order
     * when it disables the alarm.
     */
    @OnClick(R.id.confirm_button) public void notiYes() {
        saveProfileData();
        alarmControllerHolder.get().enable();
    }

    @OnClick(R.id.cancel_button) public void notiNo() {
        saveProfileData();
        alarmControllerHolder.get().disable();
    }
}
