/* Stand-in for BidMachine's io.bidmachine.core.Logger (the BidMachine SDK is served by no registry here): only the member the app calls. */
package io.bidmachine.core;

public final class Logger {
    private Logger() {
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("BidMachine", throwable);
    }
}
