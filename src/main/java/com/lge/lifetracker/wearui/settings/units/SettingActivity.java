/*
 * Hosts the settings screen. onCreate inflates the layout and looks up the fragment manager and
 * container, and onResume then places a new settings fragment into that container.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.lge.lifetracker.wearui.settings.SettingFragment;
import com.lge.lifetracker.whealth.R;

public class SettingActivity extends Activity {

    private FragmentManager mFragmentManager;
    private FrameLayout mFragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("sample.user", "onCreate");
        setContentView(R.layout.setting_activity);

        mFragmentManager = getFragmentManager();
        mFragmentContainer = (FrameLayout) findViewById(R.id.setting_fragment_container);
    }

    /**
     * Runs on every resume and replaces the container's fragment, so each resume shows one fresh
     * SettingFragment, created with no arguments.
     */
    public void showFragment() {
        Log.d("sample.user", "showFragment");
        // Both fields come from onCreate, which runs before onResume; the container is null if the
        // layout has no view with that id, and then nothing is added.
        if (mFragmentManager != null && mFragmentContainer != null) {
            Log.d("sample.user", "Change Fragment");
            FragmentTransaction fragmentTransaction = mFragmentManager
                    .beginTransaction();
            Fragment fragment = Fragment.instantiate(this,
                    SettingFragment.class.getName(), null);
            fragmentTransaction.replace(mFragmentContainer.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("sample.user", "onResume");
        showFragment();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }
}
