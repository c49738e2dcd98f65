package app.attribution;

import intentrequest.IntentRequestCallback;

import service.ServiceOwner;

/**
 * An offerwall request: its parameters, and the app's callback, which gets the Intent that shows
 * the offerwall or the error.
 */
public final class AttributionRequest {
    public final AdRequest request = new AdRequest();
    public final ServiceOwner callback = new ServiceOwner(IntentRequestCallback.class);

    public AttributionRequest(IntentRequestCallback listener) {
        callback.handler = listener;
        request.adUnitId = "ofw";
    }
}
