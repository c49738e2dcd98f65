/*
 * Watches a dialog window and, when it detaches, clears the host's click delegate so further
 * clicks are dropped; attaching does nothing.
 */
package app.media;

import android.view.ViewTreeObserver;

public final class WindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final DialogClickDelegate host;

    @Override
    public final void onWindowAttached() {
    }

    public WindowAttachListener(DialogClickDelegate dialogClickDelegate) {
        this.host = dialogClickDelegate;
    }

    @Override
    public final void onWindowDetached() {
        this.host.delegate = null;
    }
}
