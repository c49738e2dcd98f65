/*
 * Callbacks a placement sends the publisher about its ad: availability, expiry, start, close (and
 * whether it finished) and display errors.
 */
package com.draratix.android.sdk.placement

import com.draratix.android.sdk.core.DraraTixErrors

/** What a placement tells the publisher. */
interface PlacementListener {
    fun onAdAvailable(placement: Placement)
    fun onAdNotAvailable(placement: Placement)
    fun onAdExpired(placement: Placement)
    fun onAdStarted(placement: Placement)
    fun onAdClosed(placement: Placement, finished: Boolean)
    fun onAdDisplayError(placement: Placement, error: DraraTixErrors)
}
