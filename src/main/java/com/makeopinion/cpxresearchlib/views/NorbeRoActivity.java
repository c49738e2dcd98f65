package com.makeopinion.cpxresearchlib.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.norbero.ExitConfirmListener;
import app.norbero.ReloadOrTaskClickListener;
import app.norbero.ScreenshotClickListener;
import app.norbero.SettingsWebViewListener;
import app.norbero.WebViewActivityCompanion;
import model.ApiRequest;

/**
 * The survey web view: the page of the "url" extra for the request of the "config" extra, under a
 * bar with close, reload, settings and help (with a screenshot) buttons; with the extra
 * "onlyCloseButtonVisible" only close shows. The exit fields are the title, message and button
 * texts of the exit confirmation, none set by default.
 */
public final class NorbeRoActivity extends AppCompatActivity {
    public static final WebViewActivityCompanion companion = new WebViewActivityCompanion();

    public WebView webView;
    public ApiRequest apiRequest;
    public String exitTitle;
    public String exitMessage;
    public String exitPositiveText;
    public String exitNegativeText;

    /** The help page for the request, told of the screenshot file when there is one. */
    public static final class HelpPage {
        public static void open(NorbeRoActivity activity, ApiRequest apiRequest, String screenshot) {
            HashMap<String, String> params = new HashMap<>();
            params.put("no_close", "true");
            params.put("site", "help-webview");
            if (screenshot != null) {
                params.put("screenshot", screenshot);
            }
            activity.startActivity(companion.newIntent(activity, apiRequest, params, true));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiRequest = (ApiRequest) getIntent().getSerializableExtra("config");
        boolean onlyClose = getIntent().getBooleanExtra("onlyCloseButtonVisible", false);
        LinearLayout bar = new LinearLayout(this);
        addButton(bar, "Close", new ExitConfirmListener(true, this), true);
        addButton(bar, "Reload", new ReloadOrTaskClickListener(this, 0), !onlyClose);
        addButton(bar, "Settings", new SettingsWebViewListener(this), !onlyClose);
        addButton(bar, "Help", new ScreenshotClickListener(this), !onlyClose);
        webView = new WebView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void addButton(LinearLayout bar, String text, View.OnClickListener listener, boolean visible) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        bar.addView(button);
    }
}
