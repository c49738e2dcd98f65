/*
 * Sends the init request in the background and parses the JSON reply into AyetSdk.config, then
 * reports success or failure to AyetSdk.callback on the main thread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import app.session2.SdkConfig;
import app.game.view.HttpClient;
import com.google.gson.Gson;

import java.net.URLEncoder;

public final class InitTask extends AsyncTask {
    public Context context;

    public InitTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Boolean result;
        try {
            String referrer = "";
            // A stored install referrer is appended, URL-encoded, only when it is nonempty;
            // otherwise the request carries no extra parameters.
            String installReceiver = PreferenceManager.getDefaultSharedPreferences(AyetSdk.application.getApplicationContext()).getString("ayet_install_receiver", referrer);
            if (installReceiver.length() > 0) {
                referrer = "&install_referrer=" + URLEncoder.encode(installReceiver, "UTF-8");
            }
            String response = HttpClient.request(this.context, "Offers/sdk_init", referrer);
            // A null response counts as a failed init.
            if (response == null) {
                result = Boolean.FALSE;
            } else {
                AyetSdk.config = new Gson().fromJson(response, SdkConfig.class);
                if (AyetSdk.config == null) {
                    // raises a NullPointerException, handled below as a failed init
                    throw null;
                }
                result = Boolean.TRUE;
                // AyetSdk.initialized becomes true only here, after a successful parse.
                AyetSdk.initialized = result;
                Log.e("AyetSdk", "init() failed - please check your internet connection and verify that AYET_APP_KEY is correctly set in AndroidManifest.xml!");
            }
        } catch (Exception e) {
            e.getMessage();
            result = Boolean.FALSE;
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean result = (Boolean) obj;
        super.onPostExecute(result);
        Boolean.toString(result.booleanValue());
        // Each outcome reaches only the matching callback method, and nothing happens if no
        // callback is set.
        if (result) {
            if (AyetSdk.callback != null) {
                AyetSdk.callback.initializationOk();
            }
        } else {
            if (AyetSdk.callback != null) {
                AyetSdk.callback.initializationFailed();
            }
        }
    }
}
