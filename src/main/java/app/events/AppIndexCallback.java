package app.events;

import com.facebook.GraphRequest;
import com.facebook.internal.g0_2;

import sdk.LogCategory;
import sdk.ServerResponse;

public final class AppIndexCallback implements GraphRequest.b {
    @Override
    public final void b(ServerResponse response) {
        g0_2.a_2 logger = g0_2.d;
        g0_2.a_2.a(LogCategory.APP_EVENTS, AppIndexLog.tag(), "App index sent to FB!");
    }
}
