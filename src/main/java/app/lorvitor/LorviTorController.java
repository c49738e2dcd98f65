package app.lorvitor;

import android.os.Handler;

import app.service.CoroutineActions;
import com.draratix.android.sdk.utility.DraraTixLog;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages a WebView-based AdSession.
 */
public interface LorviTorController {

    /**
     * Final class LorviTorUtils implements methods for LorviTorController
     * for classes utilizing LorviTorController
     */
    public final class LorviTorUtils {

        /**
         * Registers the given view as the ad view of the current ad session.
         * @param view The view in which the ad is displayed.
         */
        public static void registerAdView(@NotNull LorviTorController lorviTorController, @NotNull android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");
            com.iab.omid.library.jungroup.adsession.b adSession1 = lorviTorController.getAdSession();
            if (adSession1 != null) {
                com.iab.omid.library.jungroup.adsession.l_2 internalSession = (com.iab.omid.library.jungroup.adsession.l_2) adSession1;
                // endSession below sets g to true, so a finished session ignores any new ad view.
                if (!internalSession.g) {
                    com.iab.omid.library.jungroup.d.c.a(view, "AdView is null");
                    // Registering the view that is already set changes nothing. Only a different
                    // view resets the publisher state.
                    if (internalSession.b() != view) {
                        internalSession.d = new com.iab.omid.library.jungroup.e.a_2(view);
                        com.iab.omid.library.jungroup.publisher.a_2 publisher = internalSession.e;
                        // The publisher timestamp and state are reset, so tracking of the new view
                        // starts idle from now.
                        publisher.e = System.nanoTime();
                        publisher.d = com.iab.omid.library.jungroup.publisher.a_2.a_3.AD_STATE_IDLE;
                        // The loop below walks a read-only view of the registry's sessions rather
                        // than the live collection.
                        Collection collection = Collections.unmodifiableCollection(com.iab.omid.library.jungroup.b.a_2.c.a);
                        if (collection != null && !collection.isEmpty()) {
                            // Other sessions tracking the same view let go of it
                            for (com.iab.omid.library.jungroup.adsession.l_2 otherSession : (Collection<com.iab.omid.library.jungroup.adsession.l_2>) collection) {
                                if (otherSession != internalSession && otherSession.b() == view) {
                                    otherSession.d.clear();
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Stops the tracking for the session's ad view. After this call no events can be executed on the session.
         */
        public static void endSession(@NotNull LorviTorController lorviTorController) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");
            com.iab.omid.library.jungroup.adsession.b adSession = lorviTorController.getAdSession();
            if (adSession != null) {
                com.iab.omid.library.jungroup.adsession.l_2 internalSession = (com.iab.omid.library.jungroup.adsession.l_2) adSession;
                // Only an unfinished session is torn down. For a finished one or a null one, only
                // clearSession at the end runs.
                if (!internalSession.g) {
                    internalSession.d.clear();
                    if (!internalSession.g) {
                        internalSession.c.clear();
                    }
                    // The session is marked finished before the registry changes, so
                    // registerAdView, removeObstruction and clearObstructions skip it from here
                    // on.
                    internalSession.g = true;
                    com.iab.omid.library.jungroup.publisher.a_2 publisher = internalSession.e;
                    // The publisher receives "finishSession" while it is still attached. It is
                    // released at the end of this block.
                    com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "finishSession");
                    com.iab.omid.library.jungroup.b.a_2 registry = com.iab.omid.library.jungroup.b.a_2.c;
                    // Whether the registry was active is sampled before removal, so the check
                    // below catches the change from at least one active session to none.
                    boolean wasActive = registry.b();
                    registry.a.remove(internalSession);
                    registry.b.remove(internalSession);
                    // Tear down the shared tracking once the last active session is gone
                    if (wasActive && !registry.b()) {
                        com.iab.omid.library.jungroup.b.g_2 manager = com.iab.omid.library.jungroup.b.g_2.a();
                        com.iab.omid.library.jungroup.walking.b treeWalker = com.iab.omid.library.jungroup.walking.b.g;
                        Handler handler = com.iab.omid.library.jungroup.walking.b.i;
                        // The static handler may already be null when no tracking was ever
                        // scheduled.
                        if (handler != null) {
                            handler.removeCallbacks(com.iab.omid.library.jungroup.walking.b.k);
                            com.iab.omid.library.jungroup.walking.b.i = null;
                        }
                        treeWalker.a.clear();
                        com.iab.omid.library.jungroup.walking.b.h.post(new com.iab.omid.library.jungroup.walking.a_2(treeWalker));
                        com.iab.omid.library.jungroup.b.b state = com.iab.omid.library.jungroup.b.b.d;
                        state.a = false;
                        state.b_4 = false;
                        state.c = null;
                        com.iab.omid.library.jungroup.a.d_2 observer = manager.d;
                        observer.a.getContentResolver().unregisterContentObserver(observer);
                    }
                    // The publisher is released last because the finishSession notification above
                    // still reads it.
                    internalSession.e.b();
                    internalSession.e = null;
                }
            }
            // This runs even with no session or an already finished one, so the controller's
            // reference is always dropped.
            lorviTorController.clearSession();
        }

        /**
         * Removes a previously registered [View] as an obstruction for the Open Measurement calculations.
         *
         * @param view The [View] obstruction.
         */
        public static void removeObstruction(@NotNull LorviTorController lorviTorController, @Nullable android.view.View view) {
            com.iab.omid.library.jungroup.b.c obstruction;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");

            try {
                com.iab.omid.library.jungroup.adsession.b adSession = lorviTorController.getAdSession();
                if (adSession != null) {
                    com.iab.omid.library.jungroup.adsession.l_2 sessionInternal = (com.iab.omid.library.jungroup.adsession.l_2) adSession;
                    if (!sessionInternal.g) {
                        // When the view is not registered the lookup gives null, and the
                        // obstruction list stays unchanged.
                        obstruction = sessionInternal.a(view);
                        if (obstruction != null) {
                            sessionInternal.c.remove(obstruction);
                        }
                    }
                }
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // Lookup errors are only logged, so removing an unknown or null view never throws
                // to the caller.
                DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error removing registered obstruction with error msg - ", illegalArgumentException.getLocalizedMessage()));
            }
        }

        /**
         * Adds a [View] obstruction to the om session with the given purpose
         *
         * @param view The view to register as an obstruction
         * @param purpose The reason why the view is obstructed
         */
        public static void addObstruction(@NotNull LorviTorController lorviTorController, @Nullable android.view.View view, @NotNull com.iab.omid.library.jungroup.adsession.g_2 purpose) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purpose, "purpose");

            try {
                com.iab.omid.library.jungroup.adsession.b adSession = lorviTorController.getAdSession();
                if (adSession != null) {
                    // A null session means nothing is registered and no error is raised.
                    adSession.a(view, purpose, null);
                }
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // Invalid arguments are logged and swallowed, so the caller sees no failure.
                DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error registering obstruction with error msg - ", illegalArgumentException.getLocalizedMessage()));
            }
        }
    }

    /**
     * Create a VideoEvents object to log video lifecycle events.
     */
    public abstract CoroutineActions createVideoEvents(float f);

    /**
     * Clears all obstructions registered to the AdView.
     */
    public abstract void clearObstructions();

    /**
     * Clears the AdSession instance.
     */
    public abstract void clearSession();

    /**
     * Returns the AdSession instance
     */
    @Nullable
    public abstract com.iab.omid.library.jungroup.adsession.b getAdSession();

    /**
     * Registers a view as an obstruction.
     *
     * @param v The view to register as an obstruction.
     * @param purpose The reason why the view is obstructed.
     */
    public abstract void addObstruction(@NotNull android.view.View v, @NotNull com.iab.omid.library.jungroup.adsession.g_2 purpose);

    /**
     * Removes a previously registered obstruction.
     *
     * @param v The [View] obstruction.
     */
    public abstract void removeObstruction(@Nullable android.view.View v);
    /**
     * Ends the session. LorviTorSessionController delegates this to
     * LorviTorUtils.endSession, which also calls clearSession.
     */
    public abstract void finishSession();
}
