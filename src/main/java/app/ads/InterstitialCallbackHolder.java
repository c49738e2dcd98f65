/*
 * Holds the single load callback that interstitial loads report to; getCallback returns the same
 * instance on every call.
 */
package app.ads;

import callbacks.CallbackHolder;

public final class InterstitialCallbackHolder extends CallbackHolder {
    public final InterstitialLoadCallback callback = new InterstitialLoadCallback();

    public InterstitialCallbackHolder() {
        // The full-screen callback is created but not kept.
        new InterstitialFullScreenCallback();
    }

    public final InterstitialLoadCallback getCallback() {
        return callback;
    }
}
