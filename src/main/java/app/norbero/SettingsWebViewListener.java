/*
 * On click, takes the current request's query parameters and forces two of them. It appends them
 * all to a fixed offers URL, then starts NorbeRoActivity with that URL, the request itself and a
 * flag, going through a logging wrapper around startActivity.
 */
package app.norbero;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;
import com.safedk.android.utils.Logger;

import model.ApiRequest;
import cyrario.survey.HttpClientHolder;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

/**
 * Opens a second NorbeRoActivity on the settings page, built from the current request's query
 * parameters.
 */
public final class SettingsWebViewListener implements View.OnClickListener {
    public final NorbeRoActivity activity;

    public SettingsWebViewListener(NorbeRoActivity norbeRoActivity) {
        this.activity = norbeRoActivity;
    }

    @Override
    public final void onClick(View view) {
        NorbeRoActivity settingsActivity = activity;
        WebViewActivityCompanion companion = NorbeRoActivity.companion;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        ApiRequest apiRequest = settingsActivity.apiRequest;
        // With no request, nothing is opened.
        if (apiRequest == null) {
            return;
        }
        Intent intent = new Intent(settingsActivity, NorbeRoActivity.class);
        OkHttpClient httpClient = HttpClientHolder.client;
        HashMap<String, String> queryParams = apiRequest.buildQueryParameters();
        // These puts replace any same-named keys taken from the request.
        queryParams.put("no_close", "true");
        queryParams.put("site", "settings-webview");
        Uri uri = Uri.parse("https://offers.cpx-research.com/index.php");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Uri.Builder builder = uri.buildUpon();
        Iterable keys = queryParams.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "queryItems.keys");
        Iterator it = keys.iterator();
        // HashMap order is unspecified, so parameter order in the URL can vary. Example: params
        // {uid=7} give .../index.php?uid=7&no_close=true&site=settings-webview, in some order.
        while (it.hasNext()) {
            String key = (String) it.next();
            builder.appendQueryParameter(key, (String) queryParams.get(key));
        }
        // The new activity reads this back as its "url" extra, the same key that LoadDataRunnable
        // and the reload listener read.
        intent.putExtra("url", String.valueOf(builder.build()));
        intent.putExtra("config", apiRequest);
        intent.putExtra("onlyCloseButtonVisible", true);
        safedkStartActivity(settingsActivity, intent);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safedkStartActivity(Activity activity, Intent intent) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
