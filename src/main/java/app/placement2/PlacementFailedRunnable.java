/*
 * Runnable that reports a failed placement request to its listener as a placement carrying an
 * error message and the request's placement id.
 */
package app.placement2;

import app.model.PlacementData;
import com.tapr.sdk.PlacementListener;

public final class PlacementFailedRunnable implements Runnable {
    public final PlacementManager.PlacementRequest owner;

    public PlacementFailedRunnable(PlacementManager.PlacementRequest ownerState) {
        owner = ownerState;
    }

    // Delivers a failed placement once, then clears the listener.
    @Override
    public final void run() {
        PlacementManager.PlacementRequest self = owner;
        PlacementListener listener = self.listener;
        if (listener != null) {
            listener.onPlacementReady(new PlacementData("Placement initialization network request failed", self.placementId));
            // Clearing the listener makes a second run, or a later ready runnable on the same
            // request, deliver nothing.
            owner.listener = null;
        }
    }
}
