/* Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which can't be had here: only the members the app calls; a placement loads, shows and closes at once, calling the listener in the order the SDK does. */
package com.tapjoy;

/** A placement: a request fills it when Tapjoy is connected; a show opens its content and dismisses it at once. */
public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean ready;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() { return name; }

    public boolean isContentReady() { return ready; }

    public boolean isContentAvailable() { return ready; }

    public void requestContent() {
        Tapjoy.post(() -> {
            if (!Tapjoy.connected) {
                if (listener != null) listener.onRequestFailure(this, new TJError(-1, "SDK not connected"));
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onRequestSuccess(this);
                listener.onContentReady(this);
            }
        });
    }

    public void showContent() {
        if (!ready) return;
        ready = false;
        Tapjoy.post(() -> {
            if (listener == null) return;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
