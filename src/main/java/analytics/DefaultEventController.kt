/*
 * Builds JSON request bodies from the constructor ids, or from PlatformData base parameters, and
 * hands them to NetworkController as POST or PATCH calls against three endpoint URLs rooted at
 * DraraTixProperties.baseUrl. Only the completion request returns a Result. The duration and
 * sharing calls return nothing and first assert through ThreadAssert that they run on the main
 * thread. The completion call turns any non-cancellation exception into a logged Failure. The
 * other two catch only JSONException, which goes to shouldNeverBeCalled, and
 * IllegalArgumentException, which is logged.
 */
package analytics

import com.draratix.android.sdk.assert_.ThreadAssert
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.DraraTixProperties
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import jsengine.QuickJsEngine
import network.HttpResponse
import network.NetworkController
import org.json.JSONException
import org.json.JSONObject
import platform.PlatformData

/**
 * Sends offer completion, duration and sharing tracking to the DraraTix endpoints and reports client
 * errors through errorHandler.
 */
class DefaultEventController(
    internal val jsEngine: QuickJsEngine,
    private val distributorId: String,
    private val userId: String,
    private val offerApi: PlatformData,
    private val errorHandler: ClientErrorController,
    private val networkController: NetworkController,
    private val threadAssert: ThreadAssert
) : EventController {
    /**
     * These are mutable, and each request reads the current value when it runs, so reassigning a
     * URL affects later calls.
     */
    internal var offerCompletionUrl: String = "${DraraTixProperties.baseUrl}/offer_completion/complete"
    internal var sharingUrl: String = "${DraraTixProperties.baseUrl}/sharings"
    internal var viewingUrl: String = "${DraraTixProperties.baseUrl}/viewings"

    override suspend fun sendOfferCompletionRequest(
            uid: String,
            rewardToken: String,
            token: String,
            viewingId: String
    ): Result {
        // These defaults are what a thrown exception or an unsuccessful Success response returns;
        // errorCode stays 0 unless a Failure response supplies one.
        var errorMessage = "Error sending completion request"
        var errorCode = 0
        try {
            val requestBody = offerApi.getBaseParameters().apply {
                put("uid", uid)
                put("reward_token", rewardToken)
                put("token", token)
                put("viewing_id", viewingId)
            }
            val urlString = offerCompletionUrl
            val response = networkController.performHttpPostRequest(urlString, requestBody.toString())
            // A Success whose isSuccessful() is false matches neither assignment and falls
            // through, returning Failure(0, "Error sending completion request").
            when (response) {
                is HttpResponse.Failure -> errorMessage = "Failed to make http request. response: ${response.body}".apply {
                    errorCode = response.responseCode()
                }
                is HttpResponse.Success -> if (response.isSuccessful()) {
                    when (response.responseCode()) {
                        // A 202 still counts as success and returns Empty, but is also reported to
                        // errorHandler.
                        HttpURLConnection.HTTP_ACCEPTED -> {
                            errorHandler.reportError(
                                    7,
                                    "202 response from offer completion request.",
                                    5
                            )
                        }
                    }
                    return Result.Empty.INSTANCE
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            errorMessage = "Error sending completion request: ${e.message}"
        }
        DraraTixLog.d(errorMessage)
        return Result.Failure(errorCode, errorMessage)
    }

    override suspend fun sendDurationUpdateTracking(token: String, viewingId: String, duration: String) {
        threadAssert.runningOnMainThread()

        JSONObject().apply {
            try {
                put("duration", duration)
                put("distributorid", distributorId)
                put("uid", userId)
                put("token", token)

                // Inside apply, toString() is the JSONObject's own, so the PATCH targets, for
                // example, ".../viewings/abc" for viewingId "abc".
                networkController.performHttpPatchRequest("$viewingUrl/$viewingId", toString())
            } catch (e: JSONException) {
                threadAssert.shouldNeverBeCalled(e.message)
            } catch (e: IllegalArgumentException) {
                DraraTixLog.e("Error sending duration updates: ${e.message}")
            }
        }
    }

    /**
     * Not suspending: the report is passed straight to errorHandler.
     */
    override fun reportInvalidEndpoint(endpoint: String) {
        errorHandler.reportError(16, "Invalid Endpoint: $endpoint", 4)
    }

    override suspend fun sendSharingTracking(viewingId: String?) {
        threadAssert.runningOnMainThread()

        JSONObject().apply {
            try {
                // A null viewingId leaves the viewing_id key out of the body rather than sending
                // null.
                viewingId?.let { put("viewing_id", viewingId) }
                put("bypass_redirect", "0")
                put("sharing_category", "cta")
                networkController.performHttpPostRequest(sharingUrl, toString())
            } catch (e: JSONException) {
                threadAssert.shouldNeverBeCalled(e.message)
            } catch (e: IllegalArgumentException) {
                DraraTixLog.e("Error sending sharing tracking: ${e.message}")
            }
        }
    }
}
