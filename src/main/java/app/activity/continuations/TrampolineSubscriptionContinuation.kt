/*
 * Collects catalog events from the trampoline flow. A loaded event stores its trampoline config.
 * If all four trampoline fields are non-empty, it then sets the completion URL, launches
 * impression tracking and starts web traffic. Otherwise, or on an error event, it logs, reports
 * the error and closes web traffic.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import app.media2.CatalogEvent
import kotlinx.coroutines.launch

internal suspend fun DraraTixWebTrafficViewController.initTrampolineSubscription() {
    // collect suspends until the flow ends, so this call stays suspended while events keep
    // arriving.
    trampolineFlow
        .collect { event ->
            when (event) {
                is CatalogEvent.Loaded -> {
                    val trampoline = event.trampoline
                    trampolineConfig = trampoline
                    val completionUrl = event.completionUrl
                    val sdkConfig = event.sdkConfig
                    val impressionUrls = event.impressionUrls

                    // check for valid trampoline system then load offer if valid
                    if (trampoline.parameters.isNotEmpty() &&
                        trampoline.payload.isNotEmpty() &&
                        trampoline.target.isNotEmpty() &&
                        trampoline.source.isNotEmpty()
                    ) {
                        this.trampolineConfig = trampoline
                        // For example, "c?id=5" becomes
                        // "c?id=5&do_completion=1&phase=thank_you&recovery=1". The leading &
                        // expects the URL to already carry a query string.
                        this.completionUrl = "$completionUrl&do_completion=1&phase=thank_you&recovery=1"
                        // Impression tracking runs in its own coroutine, so it does not hold up
                        // startWebtraffic.
                        launch { launchImpressionTracking(impressionUrls) }
                        startWebtraffic(sdkConfig)
                    } else {
                        val errorMessage =
                            "Error with call to catalog frame for WebTraffic Ad with ad id: ${ad.adInfo.adId()}"
                        DraraTixLog.e(errorMessage)
                        errorHandler.reportError(
                            9,
                            errorMessage,
                            3
                        )
                        closeWebTraffic()
                    }
                }
                is CatalogEvent.Error -> {
                    val errorMessage =
                        "Error with call to catalog frame for WebTraffic Ad with ad id: ${ad.adInfo.adId()}"
                    DraraTixLog.e(errorMessage)
                    errorHandler.reportError(
                        9,
                        errorMessage,
                        3
                    )
                    closeWebTraffic()
                }
            }
        }
}
