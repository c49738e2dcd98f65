package analytics

/** Offer completion, viewing duration and sharing tracking sent to the SDK's endpoints. */
interface EventController {
    suspend fun sendOfferCompletionRequest(uid: String, rewardToken: String, token: String, viewingId: String): Result
    suspend fun sendDurationUpdateTracking(token: String, viewingId: String, duration: String)
    fun reportInvalidEndpoint(endpoint: String)
    suspend fun sendSharingTracking(viewingId: String?)
}
