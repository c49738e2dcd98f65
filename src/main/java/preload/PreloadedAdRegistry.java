/*
 * Keeps PageHoldTimer entries by placement name, in insertion order. Also acts as a coroutine
 * scope by forwarding to the scope it is given. Removing an entry stops the entry's hold job, can
 * destroy its web view, and then drops it from the map.
 */
package preload;

import android.content.Context;

import analytics.ClientErrorController;

import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.CoroutineContext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PreloadedAdRegistry implements CoroutineScope, PageHoldTimer.PageHoldListener {

    public final Context context;
    /**
     * Maps placement name to hold timer, in insertion order.
     */
    public final Map<String, PageHoldTimer> preloadedAds;
    public final CoroutineScope scope;
    public final Mutex pending;

    public PreloadedAdRegistry(final Context context, final ClientErrorController clientErrorController, final CoroutineScope scope) {
        final LinkedHashMap<String, PageHoldTimer> preloadedAds = new LinkedHashMap<>();
        // Created unlocked.
        final Mutex pending = MutexKt.Mutex(false);
        Intrinsics.checkNotNullParameter(clientErrorController, "clientErrorController");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.preloadedAds = preloadedAds;
        this.scope = scope;
        this.pending = pending;
    }

    public final void removePreloadedAd(final String placementName, final boolean destroyWebView) {
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        DraraTixLog.d(Intrinsics.stringPlus("removing preloaded MRAID ad from set for ", placementName));
        final PageHoldTimer value = preloadedAds.get(placementName);
        if (value != null) {
            // Cancels the running hold job, if any, then clears the field so the timer holds no
            // cancelled job.
            final Job holdJob = value.holdJob;
            if (holdJob != null) {
                ((JobSupport)holdJob).cancel(null);
            }
            value.holdJob = null;
        }
        // Runs before the map removal, since the web view is only reachable through the entry.
        if (destroyWebView) {
            final PageHoldTimer value2 = preloadedAds.get(placementName);
            if (value2 != null) {
                value2.webView.destroy();
            }
        }
        // Runs even when no entry existed; an unknown name leaves the map unchanged.
        preloadedAds.remove(placementName);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
