/*
 * The first-run guide: shows the profile setting guide and, when its button is tapped, opens
 * ProfileActivity and closes itself. It keeps appearing on launch until a profile is saved.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lge.lifetracker.whealth.R;

public class InitialGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_guide_layout);

        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            startActivity(new Intent(this, ProfileActivity.class));
            finish();
        });
    }
}
