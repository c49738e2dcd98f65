package intentrequest;

import android.content.Intent;

import app.attribution.AttributionError;

import service.IntentServiceHandler;
import service.ServiceEvent;

/**
 * What the app gives an offerwall request: the Intent that shows the offerwall, or the error.
 */
public interface IntentRequestCallback extends IntentServiceHandler {
    void onRequestError(AttributionError requestError);

    void onIntentReceived(Intent intent);

    @Override
    default void handle(ServiceEvent event) {
        onRequestError((AttributionError) event);
    }

    @Override
    default void handleIntent(Intent intent) {
        onIntentReceived(intent);
    }
}
