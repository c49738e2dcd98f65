/* Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which can't be had here: only the members the app calls; a placement loads, shows and closes at once, calling the listener in the order the SDK does. */
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
