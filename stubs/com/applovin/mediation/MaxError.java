/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public final class MaxError {
    private final int code;
    private final String message;
    public MaxError(int code, String message) { this.code = code; this.message = message; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    @Override public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
}
