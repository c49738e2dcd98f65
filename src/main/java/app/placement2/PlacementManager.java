package app.placement2;

import com.tapr.sdk.PlacementListener;

/**
 * The survey SDK copy's placement requests: each holds the app's listener until its placement is
 * delivered (PlacementReadyRunnable, PlacementFailedRunnable).
 */
public final class PlacementManager {
    public static final class PlacementRequest {
        public PlacementListener listener;
        public String placementId;
    }
}
