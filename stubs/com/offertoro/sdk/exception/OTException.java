// Stand-in for the offerwall SDK's exception (com.offertoro.sdk.exception.OTException), which no
// registry serves: a message and the SDK's error code.
package com.offertoro.sdk.exception;

public class OTException extends Exception {
    public final int code;

    public OTException(String message, int code) {
        super(message);
        this.code = code;
    }
}
