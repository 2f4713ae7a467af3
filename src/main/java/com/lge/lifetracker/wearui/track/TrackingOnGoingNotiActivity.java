/*
 * Shows an ongoing tracking card with an exercise icon, a duration and a heart rate, and repaints
 * it once a second. onCreate seeds the static fields from the launching intent, then starts a
 * static handler. The handler copies those fields into the views and reposts itself every
 * REPEAT_DELAY ms while sNotiActivated is true. Because the values live in public statics, any
 * write to them appears on the next tick.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lge.lifetracker.whealth.R;

public class TrackingOnGoingNotiActivity extends Activity{
  private final String TAG = TrackingOnGoingNotiActivity.class.getSimpleName();
  private TextView mTimeTextView;
  private TextView mHeartRateTextView;
  private ImageView mTypeImageView;
  private Handler mHandler;

  public static boolean sNotiActivated = false;

  public static int sOnGoingType;
  public static String sOnGoingTime;
  public static String sOnGoingHeartrate;
  private static Handler sHandler;

  public static final int REPEAT_DELAY = 1000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.tracking_on_going_noti);

    mTypeImageView = (ImageView)findViewById(R.id.track_on_going_type);
    mTimeTextView = (TextView)findViewById(R.id.track_on_going_time);
    mHeartRateTextView = (TextView)findViewById(R.id.track_on_going_heartrate);

    //Notification setting
    Intent intent = getIntent();
    // Without the icon extra the card falls back to health_icon2. Missing string extras leave the
    // text views empty.
    sOnGoingType = intent.getIntExtra("first_ongoing_icon",R.drawable.health_icon2);
    sOnGoingTime = intent.getStringExtra("second_ongoing_duration");
    sOnGoingHeartrate = intent.getStringExtra("third_ongoing_heartrate");

    mTypeImageView.setImageResource(sOnGoingType);
    mTimeTextView.setText(sOnGoingTime);
    mHeartRateTextView.setText(sOnGoingHeartrate);

    mHandler = sHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);

        mTypeImageView.setImageResource(sOnGoingType);
        mTimeTextView.setText(sOnGoingTime);
        mHeartRateTextView.setText(sOnGoingHeartrate);

        // Once the flag is false, the loop drops its pending messages and stops. In this class
        // only onRestart starts it again.
        if(!sNotiActivated) {
          Log.d(TAG, "remove handler");
          removeCallbacksAndMessages(null);
        }
        else {
          sendEmptyMessageDelayed(0, REPEAT_DELAY);
        }
      }
    };

    sHandler.sendEmptyMessage(0);
  }

  @Override
  protected void onRestart() {
    // The manager's flag is read before super.onRestart. The loop resumes only if both that flag
    // and this class's flag are true.
    boolean notiStarted = TrackingOnGoingNotiManager.sNotiActivated;
    super.onRestart();

    if(sNotiActivated && notiStarted) {
      mHandler.sendEmptyMessage(0);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    mHandler.removeCallbacksAndMessages(null);
  }

  @Override
  protected void onDestroy() {
    mHandler.removeCallbacksAndMessages(null);
    if(sHandler == mHandler) {
      sHandler = null;
    }
    super.onDestroy();
  }
}
