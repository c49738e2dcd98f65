/*
 * Routes an AppJS event to a controller action chosen by its method name, passing along the raw
 * args string. Most branches run in a launched coroutine, so the dispatcher returns without
 * waiting for them. The startWebtraffic, close, startOMSession, useCustomClose and setTrampoline
 * branches run inline before it returns. Unknown method names are only logged.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.utility.DraraTixLog
import app.bridge.event.JsEvent.AppJsEvent
import analytics.AdCloseReason
import app.ad.TrampolineConfig
import org.json.JSONObject
import kotlinx.coroutines.launch

internal suspend fun DraraTixBaseViewController.dispatchJsEvent(event: AppJsEvent) {
    when (event.method) {
        "presentDialog" -> launch { PresentDialogContinuation(this@dispatchJsEvent, event.args, null).invoke(this, null) }
        "adDidComplete" -> launch { adDidComplete() }
        "open" -> launch { openWindowCoroutine(event.args) }
        "startWebtraffic" -> startWebtraffic(event.args)
        "abort" -> launch { AbortAction(this@dispatchJsEvent, event.args).run() }
        "close" -> closeAd(AdCloseReason.MRAID_CLOSE)
        "setOrientationProperties" -> JSONObject(event.args).run {
            // Missing keys fall back to false and an empty string, and the JSONObject constructor
            // throws if args is not valid JSON.
            val allowOrientationChange = optBoolean("allowOrientationChange", false)
            val forceOrientationChange = optString("forceOrientationChange", "")

            // The useCustomClose branch below becomes true only when args equals "true", ignoring
            // case, and any other string gives false.
            launch { OrientationContinuation(forceOrientationChange, this@dispatchJsEvent, allowOrientationChange, null).invoke(this, null) }
        }
        "payoutComplete" -> launch { payoutCompleteCoroutine() }
        "closeAd" -> launch { closeAdAction() }
        "pageReady" -> launch { PageReadyContinuation(this@dispatchJsEvent, null).invoke(this, null) }
        "endOMSession" -> launch { EndOmSessionContinuation(this@dispatchJsEvent, null).invoke(this, null) }
        "startOMSession" -> startOmSession(event.args)
        "useCustomClose" -> useCustomClose(event.args.toBoolean())
        "setTrampoline" -> {
            DraraTixLog.d("setTrampoline called from AppJS")
            val trampoline = TrampolineConfig.fromJson(event.args)
            // The target is applied before the config is stored, so both come from the same parsed
            // trampoline.
            setTrampolineTarget(trampoline.target)
            trampolineConfig = trampoline
        }
        else -> DraraTixLog.e("Unknown JS Interface event received: ${event.method}")
    }
}
