package app.draratix.initialization

import android.annotation.SuppressLint
import android.content.Context
import analytics.ClientErrorController
import app.delegate.DraraTixController2
import app.delegate.fetchEndpointCompletionCoroutine
import app.delegate.fetchEndpointDurationCoroutine
import app.delegate.fetchEndpointSharingCoroutine
import app.lorvitor.LorviTorAdController
import app.lorvitor.loadOmSdkJavascript
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.assert_.ThreadAssert
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.DraraTixProperties
import com.iab.omid.library.jungroup.Omid
import com.iab.omid.library.jungroup.adsession.Partner
import java.net.URL
import jsengine.EvaluationListener
import jsengine.JsEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import platform.InitData
import platform.PlatformData

/**
 * Controller responsible for initializing DraraTix.
 *
 * @param jsEngine a [JsEngine] object
 * @param platformData a [PlatformData] object
 * @param errorCaptureController a [ClientErrorController] object
 * @param context a [Context] object
 * @param scope a [CoroutineScope] object
 * @param assert a [ThreadAssert] object
 */
@SuppressLint("AddJavascriptInterface")
internal class InitializationController(
    internal val jsEngine: JsEngine,
    private val platformData: PlatformData,
    internal val errorCaptureController: ClientErrorController,
    private val context: Context,
    scope: CoroutineScope,
    private val assert: ThreadAssert
) : EvaluationListener, CoroutineScope {

    /**
     * The coroutine name tags every coroutine launched by this controller.
     */
    private val coroutineScope = scope + CoroutineName("InitializationController")

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Holds the caller suspended in initialize until the first completion. It is null at every
     * other time.
     */
    internal var pendingContinuation: Continuation<LoadResult>? = null

    internal lateinit var initializationDelegator: InitializationDelegator

    init {
        // JS calls the @RetainMethodSignature methods below by name through this global. Renaming
        // them breaks those calls.
        jsEngine.setGlobal(this, "HYPRInitListener")
    }

    /**
     * Start the initialization process.
     *
     * @param initializationDelegator a [InitializationDelegator] object
     * @param initData a [InitData] object
     */
    suspend fun initialize(
        initializationDelegator: InitializationDelegator,
        initData: InitData
    ): LoadResult = suspendCoroutine { continuation ->
        this@InitializationController.initializationDelegator = initializationDelegator
        // Stored before any script runs, so JS callbacks always find a continuation to resume.
        pendingContinuation = continuation
        val rawAddressPort = URL(DraraTixProperties.baseUrl)
        val addressPort = if (rawAddressPort.port == -1) rawAddressPort.host else rawAddressPort.host + ":" + rawAddressPort.port
        // Lets onError end initialization. completeInitialization removes the listener
        // again.
        jsEngine.addListener(this)
        launch {
            // Declares the JS constant HYPRInitializationController, which
            // javascriptUpgradeFailedCoroutine later calls.
            jsEngine.evaluateAsync(
                """
          const HYPRInitializationController = new InitializationController("$addressPort");
          HYPRInitializationController.initialize(${initData.toJSON()});
          """
            )
        }
    }

    /**
     * Note: Named to keep signature
     */
    @RetainMethodSignature // do not remove
    fun initializationSuccessWithPlacements(placementsJsonString: String, coreVersion: Int) {
        // The version is set before resuming, so the resumed caller sees it.
        platformData.version = coreVersion
        completeInitialization(LoadResult.Success(placementsJsonString))
    }

    /**
     * Note: Named to keep signature
     */
    @RetainMethodSignature // do not remove
    fun initializationFailed(error: String) {
        // Any error text containing "406" resolves as Pending (the SDK controller then rolls the
        // core script back) rather than Failure.
        if (error.contains("406")) {
            completeInitialization(LoadResult.Pending.Pending)
        } else {
            completeInitialization(LoadResult.Failure(error))
        }
    }

    /**
     * Note: Named to keep signature
     *
     * @param url String represenation of the download url for the core js.
     */
    @RetainMethodSignature // do not remove
    fun updateJavascript(url: String, coreVersion: Int, threadId: Int) {
        DraraTixLog.d("updateJavascript to version " + coreVersion)
        // Only url and threadId reach the result. coreVersion is only logged.
        completeInitialization(LoadResult.CoreReady(url, threadId))
    }

    /**
     * Only reported while registered. After completion the listener is removed.
     */
    override fun onError(error: String) {
        completeInitialization(LoadResult.Failure(error))
    }

    /**
     * Set the completion endpoint for DraraTix.
     *
     * @param completionEndpoint a [String] representing the completion endpoint.
     */
    @RetainMethodSignature
    fun setCompletionEndpoint(completionEndpoint: String) {
        launch {
            // Requires initialize to have run, with a DraraTixController as delegator. Otherwise the
            // lateinit read or the cast throws.
            val controller = initializationDelegator as DraraTixController2
            controller.launch { fetchEndpointCompletionCoroutine(controller, completionEndpoint) }
        }
    }

    /**
     * Set the duration update endpoint for DraraTix.
     *
     * @param durationUpdateEndpoint a [String] representing the update duration endpoint.
     */
    @RetainMethodSignature
    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        launch {
            val controller = initializationDelegator as DraraTixController2
            controller.launch { fetchEndpointDurationCoroutine(controller, durationUpdateEndpoint) }
        }
    }

    /**
     * Enable or disable all logs for DraraTix.
     *
     * @param logLevel a [Boolean] telling whether all logs are enabled.
     */
    @RetainMethodSignature
    fun setEnableAllLogs(logLevel: Boolean) {
        launch {
            DraraTixLog.setAllLoggingEnabled(context, logLevel)
        }
    }

    /**
     * Set the sharing endpoint for DraraTix.
     *
     * @param sharingEndpoint a [String] representing the sharing endpoint.
     */
    @RetainMethodSignature
    fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            val controller = initializationDelegator as DraraTixController2
            controller.launch { fetchEndpointSharingCoroutine(controller, sharingEndpoint) }
        }
    }

    /**
     * Initialize the Open Measurement SDK.
     *
     * @param omSdkUrl a [String] representing the omSdkUrl.
     * @param omPartnerName a [String] representing the partner name.
     * @param omApiVersion a [String] representing the partner version.
     */
    @RetainMethodSignature
    fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        launch {
            val controller = initializationDelegator as DraraTixController2
            val module = controller.applicationModule
            // Both thread checks use the module's ThreadAssert, which expects the main thread.
            module.threadAssert.runningOnMainThread()
            val appContext = module.context
            val networkController = module.placementCache
            val omThreadAssert = module.threadAssert
            val omScope = module.coroutineScope
            val ioDispatcher = Dispatchers.IO
            omThreadAssert.runningOnMainThread()

            // Only IllegalArgumentException is caught. Other exceptions from activate propagate
            // out of this coroutine.
            val activated = try {
                Omid.activate(appContext)
                true
            } catch (e: IllegalArgumentException) {
                DraraTixLog.e("Open Measurement SDK failed to activate with exception: " + e.localizedMessage)
                false
            }

            var omController: LorviTorAdController? = null
            if (!activated) {
                DraraTixLog.e("Open Measurement SDK failed to activate")
            } else {
                val partner = try {
                    // An invalid name or version yields null, so no controller is created.
                    Partner.createPartner(omPartnerName, omApiVersion)
                } catch (e: IllegalArgumentException) {
                    DraraTixLog.e("Error creating Open Measurement Partner with error: " + e.localizedMessage)
                    null
                }
                if (partner != null) {
                    val created = LorviTorAdController(
                        partner,
                        networkController,
                        omThreadAssert,
                        omSdkUrl,
                        appContext,
                        omScope,
                        ioDispatcher
                    )
                    // The JS loads in the controller's own scope. The assignment below does not
                    // wait for it.
                    created.launch { created.loadOmSdkJavascript() }
                    omController = created
                }
            }
            // Without an activated SDK and a partner the controller is cleared.
            module.sendEvent(omController)
        }
    }

    private fun completeInitialization(result: LoadResult) {
        // The continuation is cleared before resume, so a second completion, even a re-entrant
        // one, is reported and ignored. At most one result is ever delivered.
        pendingContinuation?.also {
            pendingContinuation = null
            it.resume(result)
            jsEngine.removeListener(this)
        } ?: errorCaptureController.reportError(
            6,
            "Initialization received complete already. Ignoring " + result::class.java.simpleName,
            4
        )
    }
}
