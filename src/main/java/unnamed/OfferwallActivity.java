/*
 * Full-screen activity that shows the offerwall. It takes the slot name from an intent extra or
 * the intent's data URI, shows a spinner dialog, and starts OfferwallLoader with an
 * OfferwallCallback, which swaps in the web view when loading succeeds. Back presses go to the
 * page's script when its bridge says it handles them.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class OfferwallActivity extends Activity implements OfferwallView {
    public RelativeLayout layout;
    public ProgressDialog progressDialog;
    public OfferwallWebView webView;

    @Override
    public final void showLoading() {
        // Each call makes a new dialog and replaces the reference; a failed show() is ignored and
        // setup still continues.
        this.progressDialog = new ProgressDialog(this);
        try {
            this.progressDialog.show();
        } catch (Exception e) {
        }
        this.progressDialog.setCancelable(false);
        // Transparent dialog background, and -1 tints the spinner white.
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.setProgressStyle(0);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        this.progressDialog.addContentView(progressBar, new RelativeLayout.LayoutParams(-1, -1));
        this.progressDialog.setIndeterminateDrawable(null);
        this.progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // 4 is KEYCODE_BACK: it dismisses the dialog and reroutes to onBackPressed. Every
                // key event is consumed.
                if (keyCode == 4) {
                    dialogInterface.dismiss();
                    OfferwallActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            OfferwallActivity.this.onBackPressed();
                        }
                    });
                }
                return true;
            }
        });
    }

    @Override
    public final void hideLoading() {
        // After the first call the field is null, so further calls do nothing.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Before the web view exists, back closes the activity. When the
        // page's bridge handles back, the press goes to its script instead of closing the
        // activity.
        if (this.webView != null) {
            boolean handled = false;
            if (this.webView.bridge.handlesBackButton) {
                this.webView.evaluateJavascript("handleBackButton();", null);
                handled = true;
            }
            if (!handled) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(13);
        this.layout.setBackgroundColor(Color.parseColor("#aaaaaa"));
        setContentView(this.layout, new RelativeLayout.LayoutParams(-1, -1));
        String str = null;
        if ((getIntent() != null) && (getIntent().getStringExtra("adslotName") != null)) {
            str = getIntent().getStringExtra("adslotName");
        } else if ((getIntent() != null) && (getIntent().getData() != null) && (getIntent().getData().isHierarchical())) {
            str = getIntent().getDataString();
        }
        if (str == null) {
            // With no slot name there is nothing to load, so the activity closes.
            finish();
        } else {
            showLoading();
            OfferwallLoader offerWallLoader = new OfferwallLoader(this, str);
            OfferwallListener listener = new OfferwallCallback(this);
            offerWallLoader.execute(new OfferwallListener[]{listener});
        }
    }

    @Override
    public final void onPause() {
        // Pausing dismisses the spinner, so a load that finishes later finds no dialog to hide.
        hideLoading();
        super.onPause();
    }
}
