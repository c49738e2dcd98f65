/*
 * Fetches refreshed configuration in the background, reports the outcome to its SdkCallback, then
 * on success replaces AyetSdk.config with the parsed reply and saves credentials through
 * AyetSdk.saveCredentials.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import app.signing.ErrorEvent;
import app.session2.SdkConfig;
import app.game.view.HttpClient;
import com.google.gson.Gson;

public final class RefreshTask extends AsyncTask {
    public Context context;
    public SdkConfig response;
    public SdkCallback callback = null;
    public boolean isInitial = false;

    public RefreshTask(Context context, AyetSdk configCallback) {
        this.context = context;
        this.callback = configCallback;
        // Every instance is marked initial, so onRefreshResult always acts on its result.
        this.isInitial = true;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            String body = HttpClient.request(this.context, "Offers/sdk_neo_refresh", null);
            if (body == null) {
                // A null body or any exception counts as failure, and config is then left
                // unchanged.
                return Boolean.valueOf(false);
            }
            this.response = new Gson().fromJson(body, SdkConfig.class);
            return Boolean.valueOf(true);
        } catch (Exception e) {
            return Boolean.valueOf(false);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        super.onPostExecute(bool);
        if (this.callback != null) {
            // The callback gets the config as it was before this refresh, since it is replaced
            // only below.
            this.callback.onRefreshResult(bool.booleanValue(), AyetSdk.config, this.isInitial);
        }
        if (bool.booleanValue()) {
            boolean firstConfig;
            if (AyetSdk.callback != null) {
                // onError fires only when a reply was parsed and no config existed before.
                firstConfig = this.response != null && AyetSdk.config == null;
                if (firstConfig) {
                    AyetSdk.callback.onError(new ErrorEvent());
                }
            }
            if (this.response != null) {
                AyetSdk.saveCredentials(this.context, null, null, this.response);
            }
            // On success the config is replaced even if parsing yielded null.
            AyetSdk.config = this.response;
        }
    }
}
