package com.tapr.sdk;

/**
 * Stand-in for the survey SDK's placement listener (TapResearch 2.x): told once a placement is
 * ready, or failed to initialise (then the placement carries the error).
 */
public interface PlacementListener {
    void onPlacementReady(TRPlacement placement);
}
