package startup;

import android.content.Context;

/**
 * Keeps the application context for the offerwall copy.
 */
public final class OfferWallInitializer {
    public static Context context;

    public static void init(Context activity) {
        context = activity.getApplicationContext();
    }
}
