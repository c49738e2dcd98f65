package com.tapr.sdk;

/**
 * Stand-in for the survey SDK's placement (TapResearch 2.x), which can't be had here: the copy in
 * app/placement2 hands one to the app's PlacementListener. Its identifier comes from the copy's
 * placement (app.model.PlacementData).
 */
public abstract class TRPlacement {
    public abstract String getPlacementIdentifier();
}
