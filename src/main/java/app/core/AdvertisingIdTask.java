/*
 * Runs one of two jobs on whatever thread executes it. One looks up the device advertising id
 * through Play services and stores it in AppInitializer.advertisingId. The other invokes a stored
 * callback.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Behaviour depends on id: 0 expects a Context argument, and any other id expects an kotlin.jvm.functions.Function0; a
 * mismatched argument fails the cast in run().
 */
public final class AdvertisingIdTask implements Runnable {
    public final int id;
    public final Object argument;

    public AdvertisingIdTask(Object argument, int id) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Context context = (Context) this.argument;
                try {
                    // getAdvertisingIdInfo blocks and throws on the main thread, so this case
                    // belongs on a background thread; any exception is logged and leaves
                    // advertisingId unchanged.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String id = info.getId();
                    // A null id is stored as an empty string.
                    AppInitializer.advertisingId = id == null ? "" : id;
                    Log.d("BitLabs", "Advertising Id: " + AppInitializer.advertisingId);
                    return;
                } catch (Exception e) {
                    Log.e("BitLabs", "Failed to determine Advertising Id", e);
                    return;
                }
            default:
                kotlin.jvm.functions.Function0 callback0 = (kotlin.jvm.functions.Function0) this.argument;
                callback0.invoke();
                return;
        }
    }
}
