package tracking

import app.settings.ViewConfig

/*
 * Stand-in for the Pollfish survey SDK's tracking policy (see app.device.AdEngine): the
 * config it applies and whether tracking is allowed (a release build) or limited.
 */
class TrackingPolicy(val config: ViewConfig, val trackingAllowed: Boolean, val limitedTracking: Boolean)

object TrackingPolicies {
    fun create(config: ViewConfig, releaseMode: Boolean) = TrackingPolicy(config, releaseMode, !releaseMode)
}
