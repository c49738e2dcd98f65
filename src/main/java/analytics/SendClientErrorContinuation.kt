/*
 * Logs every client error locally but posts it to errorEndpoint only when severity reaches
 * maxRetries. The body holds the base query parameters, the error fields and the accumulated log.
 */
package analytics

import com.draratix.android.sdk.utility.DraraTixLog
import org.json.JSONException

suspend fun ClientErrorController.sendClientError(errorType: String, errorMessage: String, severity: Int) {
    DraraTixLog.d(
        """
            Client Error Capture:
                type: $errorType
                message: $errorMessage
                severity: $severity
        """
    )

    // With maxRetries of 3, severity 2 stops here after logging, while 3 or more is sent.
    if (severity < maxRetries) {
        return
    }

    try {
        val requestBody = queryParams.getBaseParameters().apply {
            put("errorMessage", errorMessage)
            put("errorTypeKey", errorType)
            // The body also carries every message DraraTixLog has captured so far.
            put("value", DraraTixLog.getLoggedMessages())
        }

        val response = networkController.performHttpPostRequest(errorEndpoint, requestBody.toString())
        // An unsuccessful response is dropped without logging or retry.
        when (response.isSuccessful()) {
            true -> DraraTixLog.d("Successfully sent client error captures")
            false -> Unit
        }
    } catch (e: JSONException) {
        threadAssert.shouldNeverBeCalled(e.message)
    }
}
