package app.lorvitor;

import adsession.ViewabilitySession;

import app.service.CoroutineActions;
import com.draratix.android.sdk.utility.DraraTixLog;

import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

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
            ViewabilitySession adSession1 = lorviTorController.getAdSession();
            if (adSession1 != null) {
                // A finished session ignores any new ad view. Registering the view that is
                // already set changes nothing, and other sessions tracking the same view let go
                // of it.
                adSession1.registerAdView(view);
            }
        }

        /**
         * Stops the tracking for the session's ad view. After this call no events can be executed on the session.
         */
        public static void endSession(@NotNull LorviTorController lorviTorController) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");
            ViewabilitySession adSession = lorviTorController.getAdSession();
            if (adSession != null) {
                // Only an unfinished session is torn down: its view and obstructions are let go,
                // its web view is told "finishSession" and it leaves the registry, so
                // registerAdView, removeObstruction and clearObstructions skip it from here on.
                adSession.finish();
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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");

            try {
                ViewabilitySession adSession = lorviTorController.getAdSession();
                if (adSession != null) {
                    // When the view is not registered the obstruction list stays unchanged.
                    adSession.removeFriendlyObstruction(view);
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
        public static void addObstruction(@NotNull LorviTorController lorviTorController, @Nullable android.view.View view, @NotNull FriendlyObstructionPurpose purpose) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lorviTorController, "this");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purpose, "purpose");

            try {
                ViewabilitySession adSession = lorviTorController.getAdSession();
                if (adSession != null) {
                    // A null session means nothing is registered and no error is raised.
                    adSession.addFriendlyObstruction(view, purpose, null);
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
    public abstract ViewabilitySession getAdSession();

    /**
     * Registers a view as an obstruction.
     *
     * @param v The view to register as an obstruction.
     * @param purpose The reason why the view is obstructed.
     */
    public abstract void addObstruction(@NotNull android.view.View v, @NotNull FriendlyObstructionPurpose purpose);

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
