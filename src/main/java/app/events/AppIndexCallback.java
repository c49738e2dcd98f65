/*
 * Graph request callback that logs, under the app-events category, that the app index was sent;
 * the response itself is never inspected.
 */
package app.events;

import com.facebook.GraphRequest;
import com.facebook.internal.Logger;

import sdk.LogCategory;
import sdk.ServerResponse;

public final class AppIndexCallback implements GraphRequest.Callback {
    @Override
    public final void onCompleted(ServerResponse response) {
        Logger.Companion logger = Logger.Companion;
        Logger.log(LogCategory.APP_EVENTS, AppIndexLog.tag(), "App index sent to FB!");
    }
}
