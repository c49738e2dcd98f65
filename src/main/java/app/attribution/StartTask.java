package app.attribution;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.SdkThreads;

/**
 * Builds the request's offerwall URL on the SDK executor and hands the Intent that opens it to
 * the request's callback on the main thread.
 */
public final class StartTask implements Runnable {
    private final AttributionRequest request;
    private final Activity activity;

    public StartTask(AttributionRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void run() {
        request.request.applyRules();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.request.processedRequest.value));
        intent.putExtra("CLOSE_ON_REDIRECT", (Boolean) request.request.getOption("CLOSE_ON_REDIRECT"));
        SdkThreads.mainHandler.post(new IntentDispatchTask(request.callback, intent));
    }
}
