package manager;

import android.util.Log;

import callbacks.OfferwallCallbacks;

/**
 * The offerwall copy's state: whether the app init succeeded (status 1), was refused for the
 * monetization tool (status 2), and the app's callbacks, which hear of the outcome.
 */
public final class OfferWallManager {
    private static OfferWallManager instance;

    public OfferwallCallbacks callback;
    public int status;

    public static synchronized OfferWallManager getInstance() {
        if (instance == null) {
            instance = new OfferWallManager();
        }
        return instance;
    }

    public final void logMessage(int level, String message) {
        Log.println(level == 2 ? Log.WARN : Log.INFO, "OfferWall", message);
    }

    /** Event 1: the app init succeeded; event 2: it failed with the message. */
    public final void dispatchEvent(int event, String message) {
        if (event == 1) {
            status = 1;
            if (callback != null) {
                callback.onAvailable();
            }
        } else if (event == 2) {
            logMessage(2, message);
            if (callback != null) {
                callback.onFailed();
            }
        }
    }
}
