/* Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which can't be had here: only the members the app calls; a placement loads, shows and closes at once, calling the listener in the order the SDK does. */
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
    String getToken();
    void completed();
    void cancelled();
}
