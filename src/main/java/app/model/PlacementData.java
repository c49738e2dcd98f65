package app.model;

import com.tapr.sdk.TRPlacement;

/**
 * The survey SDK copy's placement: its identifier, and the error when its initialisation failed.
 */
public final class PlacementData extends TRPlacement {
    public final String error;
    public final String placementId;

    public PlacementData(String error, String placementId) {
        this.error = error;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementIdentifier() {
        return placementId;
    }
}
