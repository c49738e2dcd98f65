package analytics

import app.analytics.AdProgressTracking
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import org.json.JSONObject

/**
 * Forwards one viewing's ad progress to the JS engine. After a close, later progress and close
 * events are dropped.
 */
internal class DefaultAdProgressTracking(
    private val jsEngine: JsEngine,
    private val distributorID: String,
    private val userID: String,
    private val offerType: String,
): AdProgressTracking {
    private val logTag: String = "HYPRPresentationController"
    private var currentViewingId: String? = null
    private var adClosed = false

    /**
     * Kick off the tracking of an ad.
     *
     * @param viewingId: The id to be used for the view.
     */
    override suspend fun startAdProgressTracking(viewingId: String) {
        DraraTixLog.d("startAdProgressTracking - $offerType - $viewingId")
        // Later state and close updates are tied to this id. Until it is set, state updates are
        // ignored.
        currentViewingId = viewingId
        val params = JSONObject().apply {
            put("viewingID", viewingId)
            put("distributorID", distributorID)
            put("userID", userID)
            put("offerType", offerType)
        }.toString()
        jsEngine.evaluateAsync("$logTag.startAdProgressTracking($params)")
    }

    /**
     * Update the state of ad progress in JS.
     *
     * @param state The new state of ad progress.
     */
    override suspend fun updateAdProgressState(state: Int) {
        // The closed check comes first, so states after a close are logged as late rather than as
        // missing an id.
        if(adClosed){
            DraraTixLog.d("Ad progress state change (${AdProgressState.nameOf(state)}) received after ad finished. Ignoring.")
            return
        }
        if (currentViewingId == null) {
            DraraTixLog.d("Ignore updateAdProgressState - ${AdProgressState.nameOf(state)}")
            return
        }
        DraraTixLog.d("updateAdProgressState - ${AdProgressState.nameOf(state)}")
        jsEngine.evaluateAsync("$logTag.updateAdProgressState(${jsString(AdProgressState.nameOf(state))}, ${jsString(currentViewingId)})")
    }

    /**
     * JSON quoting keeps the value a single JS string literal. A null value becomes the quoted
     * text "null".
     */
    private fun jsString(value: Any?): String = JSONObject.quote(value.toString())

    /**
     * Notify the JS side if there is an ad closed event change.
     *
     * @param reason The reason for why the ad is closed.
     */
    override suspend fun updateAdClosedAction(reason: AdCloseReason) {
        DraraTixLog.d("updateAdClosedAction - ${reason.label}")
        if(adClosed) {
            DraraTixLog.e("Ad closed tracking already sent for viewing id: $currentViewingId")
            return
        }

        // This is set even when no viewing id exists, so a second close is still rejected.
        adClosed = true
        currentViewingId?.let { viewingId ->
            jsEngine.evaluateAsync("$logTag.updateAdClosedAction(${jsString(reason.label)}, ${jsString(viewingId)})")
        }
    }
}
