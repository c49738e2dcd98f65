package app.analytics

import analytics.AdCloseReason

/** Reports one viewing's progress and its close to the SDK's script. */
interface AdProgressTracking {
    suspend fun startAdProgressTracking(viewingId: String)
    suspend fun updateAdProgressState(state: Int)
    suspend fun updateAdClosedAction(reason: AdCloseReason)
}
