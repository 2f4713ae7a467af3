/*
 * Asks the user to confirm deleting one data category. On OK, it hands over to
 * ConfirmationViewActivity with the titles, messages and the category's data object. The category
 * title arrives in DELETE_TYPE and goes into both the question and the result title, while
 * DELETE_DATA is passed on unchanged. Both buttons finish this screen.
 */
package com.lge.lifetracker.wearui.settings.deletedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.whealth.R;

public class DeleteDataConfirmActivity extends Activity implements WearableListView.ClickListener {
    public static final String DELETE_TYPE = "delete_type";
    public static final String DELETE_DATA = "delete_data";
    private String mTitle;

    @Bind(R.id.description)
    TextView mTextView;
    @Bind(R.id.confirm_button)
    ImageView mOKButton;
    @Bind(R.id.cancel_button)
    ImageView mNoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_cancel_layout);
        ButterKnife.bind(this);

        mTitle = getIntent().getStringExtra(DELETE_TYPE);
        mTextView.setText(capitalizeFirst(getString(R.string.lt_w_delete_logs_confirm, mTitle)));
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "DELETE Tracker logs?" becomes
     * "Delete tracker logs?", including the inserted title. s must hold at least one character, or
     * substring throws.
     */
    private String capitalizeFirst(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    @OnClick(R.id.confirm_button)
    public void delete() {
        // These extras use literal keys, which ConfirmationViewActivity has to read under the same
        // names.
        Intent intent = new Intent(this, ConfirmationViewActivity.class);
        intent.putExtra("confirmation_title", capitalizeFirst(getString(R.string.lt_w_delete_logs, mTitle)));
        intent.putExtra("confirmation_delayed_message", getString(R.string.lt_w_deleting));
        intent.putExtra("confirmation_message", getString(R.string.lt_w_deleted));
        intent.putExtra("confirmation_data", getIntent().getSerializableExtra(DELETE_DATA));

        startActivity(intent);
        // Finishing here removes the confirm screen, so going back from the confirmation view
        // skips it.
        finish();
    }

    @OnClick(R.id.cancel_button)
    public void cancel() {
        finish();
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {

    }

    @Override
    public void onTopEmptyRegionClick() {

    }
}
