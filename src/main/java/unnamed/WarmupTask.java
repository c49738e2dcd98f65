/*
 * Sends one request after a 100 ms pause, ignores the reply, logs any failure and always returns
 * true.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import app.game.view.HttpClient;

public final class WarmupTask extends AsyncTask {
    public Context context;

    public WarmupTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            Thread.sleep(100L);
            HttpClient.request(this.context, "S2s/sdk_neo/init", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(true);
    }
}
