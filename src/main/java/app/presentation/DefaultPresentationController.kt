/*
 * Connects a JavaScript engine to Android ad presentation in both directions. The controller
 * registers itself as a JS global, and JS calls its annotated methods. Each such method launches a
 * coroutine that notifies the placement's listener, emits a CatalogEvent, or starts an activity.
 * Kotlin calls back into JS with evaluateAsync. Four mutable fields carry per-presentation state:
 * eventFlow, adController, adSessionHolder and adDependencies. A show method fills one of them
 * before it starts its activity, and setPresenting or adCanceled clears the last three.
 */
package app.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import analytics.ClientErrorController
import app.ad.MraidAdParser
import app.ad.RequiredInformation
import app.ad.TrampolineConfig
import app.ad.UiComponents
import analytics.DefaultAdProgressTracking
import app.activity.continuations.AdDependencies
import app.activity.continuations.AdSessionHolder
import app.activity.continuations.ForwardingAdController
import app.delegate.AppModule
import app.delegate.DraraTixController2
import app.media.Result
import app.placement.PlacementImpl
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.assert_.ThreadAssert
import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.placement.RewardedPlacementListener
import com.draratix.android.sdk.powersavemode.PowerSaveModeListener
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONArray
import org.json.JSONException
import app.media2.CatalogEvent
import platform.PlatformData

/**
 * The controller is exposed to JS as a global object, which is why this lint warning is
 * suppressed.
 */
@SuppressLint("AddJavascriptInterface")
internal class DefaultPresentationController (

    val appModule: AppModule,
    val userId: String,
    val clientErrorController: ClientErrorController,
    val context: Context,
    val jsEngine: JsEngine,
    val placements: DraraTixController2,
    val platformData: PlatformData,
    val powerSaveModeListener: PowerSaveModeListener,
    val threadAssert: ThreadAssert,
    scope: CoroutineScope,
    private val presentationListener: AdStateHolder,

) : PresentationBridge, AdStateHolder by presentationListener, CoroutineScope {

    /**
     * Naming the scope lets this controller's coroutines be identified in debugging; every launch
     * below runs in it through coroutineContext.
     */
    private val scope = scope + CoroutineName("DefaultPresentationController")

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        // Registration happens during construction, so JS can call the annotated methods as soon
        // as the object exists.
        jsEngine.setGlobal(this, "HYPRPresentationListener")
    }

    /**
     * Only tells JS that the required-info presentation was cancelled; nothing is started or
     * cleared on the Kotlin side.
     */
    override suspend fun present() {
        jsEngine.evaluateAsync("HYPRPresentationController.requiredInfoPresentationCancelled();")

    }

    /**
     * Holders and state are reset before JS hears of the dismissal. The Boolean is concatenated
     * into the script, so false yields adDismissed(false);.
     */
    override suspend fun setPresenting(dismissed: Boolean) {
        adController = null
        adSessionHolder = null
        adDependencies = null
        setAdState(AdState.NotPresenting.INSTANCE)
        jsEngine.evaluateAsync("HYPRPresentationController.adDismissed(" + dismissed + ");")
    }

    override suspend fun dismiss() {
        // Only forwards to JS; the listener's onAdRewarded is reached later if JS calls adRewarded
        // back.
        jsEngine.evaluateAsync("HYPRPresentationController.adRewarded();")
    }

    override suspend fun reportEvent(msg: String) {
        // msg is spliced in verbatim, so it must already be valid JS argument text, such as a JSON
        // object literal.
        jsEngine.evaluateAsync("HYPRPresentationController.requiredInfoPresentationCompletedWithParams(" + msg + ");")
    }

    @RetainMethodSignature
    fun adCanceled(placementName: String) {
        launch {
            // The as cast requires getPlacement2 to return a PlacementImpl; any other result
            // throws inside the coroutine.
            val placement = placements.getPlacement2(placementName) as PlacementImpl
            // Reports the close as not finished (false), then clears state as setPresenting does,
            // but without calling JS.
            placement.placementListener?.onAdClosed(placement, false)
            adController = null
            adSessionHolder = null
            adDependencies = null
            setAdState(AdState.NotPresenting.INSTANCE)
        }
    }

    @RetainMethodSignature
    fun adDisplayError(placementName: String, errorMsg: String) {
        launch {
            val logMessage = "adDisplayError with error: ".let {
                "$it$errorMsg"
            }
            DraraTixLog.d(logMessage)
            val placement = placements.getPlacement2(placementName) as PlacementImpl
            placement.placementListener?.onAdDisplayError(
                placement,
                DraraTixErrors.DISPLAY_ERROR
            )
            // The same text that was logged is sent to the client error controller along with the
            // two fixed values shown.
            clientErrorController.reportError(
                13,
                logMessage,
                2
            )
        }
    }

    @RetainMethodSignature
    fun adFinished(placementName: String) {
        launch {
            val placement = placements.getPlacement2(placementName) as PlacementImpl
            // A finished ad closes with true; state is not cleared here, so that is left to
            // setPresenting.
            placement.placementListener?.onAdClosed(placement, true)
        }
    }

    @RetainMethodSignature
    fun adRewarded(placementName: String, rewardText: String, quantity: Int) {
        launch {
            val placement = placements.getPlacement2(placementName) as PlacementImpl
            val placementListener = placement.placementListener

            // Rewards reach only listeners that implement RewardedPlacementListener; for other
            // listeners the call does nothing.
            if (placementListener is RewardedPlacementListener) {
                placementListener.onAdRewarded(placement, rewardText, quantity)
            }
        }
    }

    @RetainMethodSignature
    fun adStarted(placementName: String) {
        launch {
            val placement = placements.getPlacement2(placementName) as PlacementImpl
            placement.placementListener?.onAdStarted(placement)
        }
    }

    @RetainMethodSignature
    override fun getPresentationStatus(): String = presentationListener.presentationStatus

    @RetainMethodSignature
    fun onTrampolineError(error: String) {
        launch {
            // With no offer shown yet eventFlow is null and the error is dropped. A
            // MutableSharedFlow with default settings suspends emit until current subscribers take
            // the value, and drops it when there are none.
            eventFlow?.emit(CatalogEvent.Error(error))
        }

    }

    @RetainMethodSignature
    fun onTrampolineReceived(
        trampoline: String,
        completionUrl: String,
        sdkConfig: String,
        impressions: String
    ) {
        launch {
            // The trampoline JSON is parsed inside the coroutine, so a parse exception surfaces
            // there rather than in the JS call.
            eventFlow?.emit(
                CatalogEvent.Loaded(
                    TrampolineConfig.fromJson(trampoline),
                    completionUrl,
                    sdkConfig,
                    impressions
                )
            )
        }
    }

    @RetainMethodSignature
    fun showMraidOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        biddingPrice: Long,
        params: String
    ) {
        // MRAID passes uiComponentsString as the UI info and params as the token list.
        launch { showOffer(adJSONString, placementName, params, uiComponentsString) }
    }

    @RetainMethodSignature
    fun showNoAd(uiComponentsString: String) {
        val intent = Intent(context, DraraTixNoOffersActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on a plain Context,
        // not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        launch {
            // The holder is stored before the activity starts, so the no-offers screen can find
            // it.
            adSessionHolder = appModule.createAdPresenter(
                this@DefaultPresentationController,
                UiComponents.parse(uiComponentsString)
            )
            context.startActivity(intent)
        }
    }

    @RetainMethodSignature
    fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String) {
        val intent = Intent(
            context,
            DraraTixRequiredInformationActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        launch {
            // Parse every entry of the JSON array; the first invalid entry fails the whole list.
            val requiredInfo: Result<List<RequiredInformation>> = if (requiredInfoString.isEmpty()) {
                Result.Failure("No required info to parse.", 0, null)
            } else {
                try {
                    // A string that is not a JSON array throws JSONException, which becomes
                    // Failure code 1; an empty string gives code 0 instead. The array "[]" yields
                    // Success with an empty list.
                    val array = JSONArray(requiredInfoString)
                    val list = ArrayList<RequiredInformation>()
                    var failure: Result<List<RequiredInformation>>? = null
                    for (index in 0 until array.length()) {
                        // Each element is re-serialized to a string and parsed on its own. For [a,
                        // b, c] with b invalid, the result is b's Failure and c is never parsed.
                        when (val item = RequiredInformation.parse(array.get(index).toString())) {
                            is Result.Success -> list.add(item.value)
                            is Result.Failure -> {
                                failure = Result.Failure(item.message, item.code, item.cause)
                                break
                            }
                        }
                    }
                    failure ?: Result.Success(list)
                } catch (e: JSONException) {
                    Result.Failure("Exception parsing required information.", 1, e)
                }
            }
            when (requiredInfo) {
                is Result.Success -> {
                    // The dependencies must be in place before the required-information activity
                    // starts, because that screen is launched right after.
                    adDependencies = appModule.createVastAdPresenter(
                        this@DefaultPresentationController,
                        appModule.imageCacheManager,
                        platformData,
                        appModule.preloadedVastData,
                        UiComponents.parse(uiComponentsString),
                        requiredInfo.value
                    )
                    context.startActivity(intent)
                }
                is Result.Failure -> {
                    val failureMessage =
                        "Cancelling ad because Required Information is Invalid. "
                    // The parser's message comes first, with no separator before the fixed text.
                    DraraTixLog.e(requiredInfo.message + failureMessage)
                    // When parsing fails no activity starts, and JS is told the presentation was
                    // cancelled.
                    jsEngine.evaluateAsync("HYPRPresentationController.requiredInfoPresentationCancelled();")
                }
            }
        }
    }

    @RetainMethodSignature
    fun showVastOffer(
        adJSONString: String,
        placementName: String,
        biddingPrice: Long,
        params: String,
        omCustomData: String
    ) {
        // For VAST, omCustomData takes the UI-info slot that the other offer types fill with
        // uiComponentsString.
        launch { showOffer(adJSONString, placementName, params, omCustomData) }
    }


    @RetainMethodSignature
    fun showWebOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        biddingPrice: Long,
        params: String
    ) {
        launch { showOffer(adJSONString, placementName, params, uiComponentsString) }
    }


    @RetainMethodSignature
    fun showWebtrafficOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        biddingPrice: Long,
        params: String
    ) {
        launch { showOffer(adJSONString, placementName, params, uiComponentsString) }
    }


    /**
     * Replaced by each showOffer call, so trampoline events go only to the flow of the most recent
     * offer.
     */
    var eventFlow: MutableSharedFlow<CatalogEvent>? = null

    /** The shown offer's session, the no-ad screen's holder and the required-info screen's dependencies, each null when nothing shows. */
    var adController: ForwardingAdController? = null
    var adSessionHolder: AdSessionHolder? = null
    var adDependencies: AdDependencies? = null

    companion object {
        @JvmStatic
        private fun DefaultPresentationController.showOffer(
            ad: String,
            placementName: String,
            tokenList: String?,
            uiInfo: String?
        ) {
            // The ad JSON is parsed with the error controller; parse problems become Failure
            // rather than exceptions here.
            when (val parseResult = MraidAdParser.parse(ad, clientErrorController)) {
                is Result.Success -> {
                    val intent = Intent(context, DraraTixOfferViewerActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // A fresh flow per offer keeps events from reaching an earlier session's
                    // collector.
                    val flow = MutableSharedFlow<CatalogEvent>()
                    eventFlow = flow

                    // The new session receives the flow it will collect from, along with a
                    // progress tracker bound to the JS engine, the user and the ad's type.
                    adController = appModule.createAdSession(
                        appModule,
                        parseResult.value,
                        this,
                        uiInfo,
                        placementName,
                        tokenList,
                        flow,
                        DefaultAdProgressTracking(
                            jsEngine,
                            appModule.appName,
                            userId,
                            parseResult.value.type
                        ),
                        this
                    )

                    context.startActivity(intent)
                }

                is Result.Failure -> {
                    // showOffer is not suspend, so a coroutine is launched to call setPresenting,
                    // which resets state and sends adDismissed(false) to JS.
                    launch {
                        setPresenting(false)
                    }
                }
            }
        }
    }
}
