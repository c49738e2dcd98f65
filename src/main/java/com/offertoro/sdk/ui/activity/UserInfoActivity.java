/*
 * Shows the user's payment history. onCreate builds the whole UI in code: a spinner, a content
 * block (sum title, currency title, payments list) that starts hidden, and an error text view. It
 * then starts the loader's UserInfoTask on the click_history URL and keeps the task on the loader.
 * UserInfoListener carries this activity into that task. showError puts the message into a
 * container and hides the spinner, and onDestroy cancels through the loader before the activity is
 * torn down.
 */
package com.offertoro.sdk.ui.activity;

import android.content.Intent;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.offertoro.sdk.exception.OTException;

import adapter.PaymentListAdapter;
import ads.AdType;
import api.SecretStore;
import offers.UserInfoLoader;
import ticket.TicketActivity;

/**
 * The offerwall copy's user info: what the user's offers paid (UserInfoLoader), newest first,
 * under the sum's title and the currency; a spinner until they come and the error if they don't.
 * Tapping an offer opens a support ticket about it.
 */
public final class UserInfoActivity extends Activity {
    /**
     * Hidden with the rest of contentView until content is shown.
     */
    public TextView sumTitleView;
    public TextView currencyTitleView;
    /**
     * The list's adapter; an item tap reads the row by the same position, so adapter order must
     * match the rows.
     */
    public PaymentListAdapter paymentsAdapter = new PaymentListAdapter();
    public View progressView;
    public LinearLayout contentView;
    /**
     * Never hidden here; it stays empty and takes no visible space in content until showError
     * writes to it.
     */
    public TextView errorContainer;
    /**
     * One loader per activity; onCreate gives it its adType and task, and onDestroy cancels
     * through it.
     */
    public UserInfoLoader loader = new UserInfoLoader();

    /** Hears the user's payments for its screen. */
    public static final class UserInfoListener implements UserInfoLoader.UserInfoCallback {
        /**
         * The screen that receives this task's results; one listener is made for each onCreate.
         */
        public final UserInfoActivity activity;

        public UserInfoListener(UserInfoActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTitleView = new TextView(this);
        currencyTitleView = new TextView(this);
        ListView payments = new ListView(this);
        payments.setAdapter(paymentsAdapter);
        payments.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, TicketActivity.class)
                .putExtra("offer_id", paymentsAdapter.getItem(position).amount)));
        contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(sumTitleView);
        contentView.addView(currencyTitleView);
        contentView.addView(payments);
        // Starts hidden, so only the spinner shows while the task runs.
        contentView.setVisibility(View.GONE);
        progressView = new ProgressBar(this);
        errorContainer = new TextView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(progressView);
        root.addView(contentView);
        root.addView(errorContainer);
        setContentView(root);
        // Set before the task is built, so the task runs with the wall ad type.
        loader.adType = AdType.SDK_WALL;
        loader.task = loader.new UserInfoTask(new UserInfoListener(this)).execute(new String[]{SecretStore.getUserUrl("click_history")});
    }

    @Override
    protected void onDestroy() {
        // Cancels before super.onDestroy, while the listener's activity is still alive.
        loader.cancel();
        super.onDestroy();
    }

    public final void showError(OTException error, TextView container) {
        container.setText(error.getMessage());
        // contentView stays hidden, so after an error the screen shows only the message.
        progressView.setVisibility(View.GONE);
    }
}
