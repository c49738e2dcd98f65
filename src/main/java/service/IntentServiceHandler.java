package service;

import android.content.Intent;

/**
 * A request handler that receives the Intent that shows the offerwall.
 */
public interface IntentServiceHandler extends ServiceHandler {
    void handleIntent(Intent intent);
}
