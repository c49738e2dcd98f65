/* Stand-in for the ironSource SDK (com.ironsource.sdk:mediationsdk), which can't be had here: only the members the app calls; the offerwall is available once started, and a show opens, credits and closes at once, calling the listener in the order the SDK does. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }
    public String getErrorMessage() { return message; }
    @Override public String toString() { return "errorCode:" + code + ", errorMessage:" + message; }
}
