/*
 * Shows a title and a message over a three-second countdown, then deletes the record passed in the
 * launching Intent. Once the delete succeeds, it shows the system success animation and finishes.
 * onCreate binds the views, injects the five repository holders and starts the countdown.
 * onTimerFinished picks the repository by the runtime type of the data extra, while tapping the
 * countdown cancels without deleting. Delete subscriptions go into one CompositeSubscription that
 * onDestroy releases.
 */
package com.lge.lifetracker.wearui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.DelayedConfirmationView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.repository.HeartRateObservable;
import com.lge.lifetracker.repository.MotionCountObservable;
import com.lge.lifetracker.repository.StressObservable;
import com.lge.lifetracker.repository.TrackObservable;
import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import java.io.Serializable;

import rx.subscriptions.CompositeSubscription;

public class ConfirmationViewActivity extends Activity
        implements DelayedConfirmationView.DelayedConfirmationListener {


    final String TAG = ConfirmationViewActivity.class.getSimpleName();

    /**
     * Intent extra keys: the title and delayed message fill the countdown screen, the data extra
     * is the record to delete, and the message is shown by the success animation afterwards.
     */
    public static final String CONFIRMATION_TITLE = "confirmation_title";
    public static final String CONFIRMATION_MESSAGE = "confirmation_message";
    public static final String CONFIRMATION_DATA = "confirmation_data";
    public static final String CONFIRMATION_DELAYED_MESSAGE = "confirmation_delayed_message";

    @Bind(R.id.confirmation_title) TextView mConfirmationTitle;
    @Bind(R.id.delayed_confirm_message) TextView mConfirmationMessage;
    @Bind(R.id.delayed_confirm) DelayedConfirmationView mDelayedView;

    /**
     * Each holder gets its repository through the component in onCreate, so get() is only used
     * after injection; onTimerFinished casts each result to the matching observable type.
     */
    RepositoryHolder.Exercise exerciseHolder = new RepositoryHolder.Exercise();
    RepositoryHolder.Track trackHolder = new RepositoryHolder.Track();
    RepositoryHolder.HeartRate heartRateHolder = new RepositoryHolder.HeartRate();
    RepositoryHolder.Stress stressHolder = new RepositoryHolder.Stress();
    RepositoryHolder.MotionCount motionCountHolder = new RepositoryHolder.MotionCount();



    /**
     * Collects pending delete subscriptions so onDestroy can drop them all at once.
     */
    CompositeSubscription mSubscriptionList = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.confirmation_view);
        ButterKnife.bind(this);

        // Injection must come before the countdown starts, because the timer ends in
        // onTimerFinished, which reads the holders.
        RepositoryComponent component = RepositoryComponentFactory.create(this);
        component.inject(exerciseHolder);
        component.inject(trackHolder);
        component.inject(heartRateHolder);
        component.inject(stressHolder);
        component.inject(motionCountHolder);

        mConfirmationTitle.setText(getIntent().getStringExtra(CONFIRMATION_TITLE));
        mConfirmationMessage.setText(getIntent().getStringExtra(CONFIRMATION_DELAYED_MESSAGE));
        mDelayedView.setListener(this);
        // The user has 3000 ms to tap and cancel before the delete runs.
        mDelayedView.setTotalTimeMs(3000);
        mDelayedView.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a delete still in flight from calling startConfirmationActivity
        // after the activity is gone.
        mSubscriptionList.unsubscribe();

        if (mDelayedView != null) {
            mDelayedView.reset();
        }
    }

    @Override
    public void onTimerFinished(View view) {

        // The branch is chosen by the runtime class of the extra: an ExerciseData goes to the
        // exercise repository, a StressData to the stress one, and so on. Any other value,
        // including a missing extra, matches no branch, so nothing is deleted.
        Serializable data = getIntent().getSerializableExtra(CONFIRMATION_DATA);

        if (data instanceof ExerciseData) {
            // Only a successful delete leads to the success screen; an error shows the failure
            // animation and closes this screen.
            mSubscriptionList.add(exerciseHolder.get()
                            .delete((ExerciseData)data)
                            .subscribe((Void result) -> startConfirmationActivity(), (Throwable throwable) -> onDeleteFailed(throwable))
            );
        } else if (data instanceof TrackData) {
            mSubscriptionList.add(trackHolder.get()
                            .delete((TrackData)data)
                            .subscribe((Void result) -> startConfirmationActivity(), (Throwable throwable) -> onDeleteFailed(throwable))
            );
        } else if (data instanceof HeartRateData) {
            mSubscriptionList.add(heartRateHolder.get()
                            .delete((HeartRateData)data)
                            .subscribe((Void result) -> startConfirmationActivity(), (Throwable throwable) -> onDeleteFailed(throwable))
            );
        } else if (data instanceof StressData) {
            mSubscriptionList.add(stressHolder.get()
                            .delete((StressData)data)
                            .subscribe((Void result) -> startConfirmationActivity(), (Throwable throwable) -> onDeleteFailed(throwable))
            );
        } else if (data instanceof MotionCountData) {
            mSubscriptionList.add(motionCountHolder.get()
                            .delete((MotionCountData)data)
                            .subscribe((Void result) -> startConfirmationActivity(), (Throwable throwable) -> onDeleteFailed(throwable))
            );
        }

    }


    /**
     * Launches the wearable success animation with the confirmation message, reports result code 1
     * to the caller and closes this screen, so the animation replaces the countdown.
     */
    private void startConfirmationActivity() {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getIntent().getStringExtra(CONFIRMATION_MESSAGE));
        startActivity(intent);
        setResult(1);
        finish();
    }

    private void onDeleteFailed(Throwable throwable) {
        throwable.printStackTrace();
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.FAILURE_ANIMATION);
        startActivity(intent);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onTimerSelected(View view) {
        // Resetting stops the countdown, so onTimerFinished never fires and no delete happens
        // after the user cancels.
        mDelayedView.reset();
        finish();
    }
}
