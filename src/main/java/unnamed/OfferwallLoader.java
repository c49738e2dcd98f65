package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import app.game.view.HttpClient;
import com.ayetstudios.publishersdk.messages.OfferwallResponse;
import com.google.gson.Gson;

import java.net.URLEncoder;

/**
 * Asks the server for an ad slot's offerwall in the background and tells the listener it is given
 * whether one came back with a page to show.
 */
public final class OfferwallLoader extends AsyncTask {
    public Context context;
    public String adslotName;
    public OfferwallListener listener;

    public OfferwallLoader(Context context, String adslotName) {
        this.context = context;
        this.adslotName = adslotName;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.listener = (OfferwallListener) params[0];
        try {
            String body = HttpClient.request(this.context, "Offers/sdk_offerwall", "&adslot_name=" + URLEncoder.encode(this.adslotName, "UTF-8"));
            return body == null ? null : new Gson().fromJson(body, OfferwallResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        OfferwallResponse response = (OfferwallResponse) obj;
        this.listener.onOfferwallLoaded(response != null && response.url != null, response);
    }
}
