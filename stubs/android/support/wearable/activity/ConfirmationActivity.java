/*
 * Stands in for the Wearable Support Library's android.support.wearable.activity.ConfirmationActivity,
 * which no registry serves. It shows the EXTRA_MESSAGE text under a placeholder for the
 * confirmation animation (green for success, red for failure), then calls finish() on its own
 * after DURATION_MS.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int FAILURE_ANIMATION = 3;

    private static final long DURATION_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish = this::finish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ShapeDrawable animation = new ShapeDrawable(new OvalShape());
        // Any type other than FAILURE_ANIMATION gets the green success placeholder here, including
        // the library's OPEN_ON_PHONE_ANIMATION, which the library shows with an animation of its
        // own.
        boolean failure = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION) == FAILURE_ANIMATION;
        animation.getPaint().setColor(failure ? Color.RED : Color.GREEN);
        animation.setIntrinsicWidth(size);
        animation.setIntrinsicHeight(size);
        ImageView animationView = new ImageView(this);
        animationView.setImageDrawable(animation);
        layout.addView(animationView, new LinearLayout.LayoutParams(size, size));

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        layout.addView(message);

        setContentView(layout);
        mHandler.postDelayed(mFinish, DURATION_MS);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFinish);
        super.onDestroy();
    }
}
