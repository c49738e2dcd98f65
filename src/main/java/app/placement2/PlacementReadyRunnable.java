/*
 * Runnable that logs a loaded placement's identifier and hands the placement to the request's
 * listener, if one is still set.
 */
package app.placement2;

import app.util3.Logger2;
import app.model.PlacementData;
import com.tapr.sdk.PlacementListener;
import com.tapr.sdk.TRPlacement;

public final class PlacementReadyRunnable implements Runnable {
    public final PlacementManager.PlacementRequest owner;
    public final TRPlacement placement;

    /**
     * The placement is kept as its TRPlacement supertype, the form the listener receives.
     */
    public PlacementReadyRunnable(PlacementManager.PlacementRequest ownerState, PlacementData pl) {
        owner = ownerState;
        placement = pl;
    }

    // Delivers the placement once, then clears the listener.
    @Override
    public final void run() {
        PlacementManager.PlacementRequest self = owner;
        TRPlacement plRef = placement;
        String id = plRef.getPlacementIdentifier();
        Logger2.log("Sending placement " + id);
        // The identifier is logged even when no listener is left to receive the placement.
        PlacementListener listener = self.listener;
        if (listener != null) {
            listener.onPlacementReady(plRef);
            self.listener = null;
        }
    }
}
