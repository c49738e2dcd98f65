package app.delegate

import analytics.ClientErrorController
import android.annotation.TargetApi
import android.content.Context
import app.banner.BannerEvent
import app.consent.ConsentController
import app.draratix.initialization.InitializationController
import app.draratix.initialization.InitializationDelegator
import app.draratix.initialization.LoadResult
import app.draratix.initialization.PlaybackState
import app.draratix.initialization.UpdateController
import app.draratix.initialization.javascriptUpgradeFailedCoroutine
import app.bridge.event.JsEvent
import app.placement.PlacementImpl
import app.placement.PlacementImpl.PlacementDelegate
import app.preferences.PreferencesController
import app.presentation.DefaultAdStateHolder
import app.presentation.DefaultPresentationController
import app.presenter.PresenterEvent
import platform.InitData
import webview.MraidWebViewCallback
import com.draratix.android.sdk.consent.ConsentStatus
import com.draratix.android.sdk.core.DraraTixState
import com.draratix.android.sdk.placement.Placement
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener
import com.draratix.android.sdk.utility.DraraTixLog
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import preload.CacheController
import java.io.FileNotFoundException

/**
 * Initializes and configures all of the classes necessary to use the DraraTix SDK.
 */
internal class DraraTixController2 private constructor(
    @JvmField internal val applicationModule: AppModule
) : AppModule by applicationModule,
    InitializationDelegator, PlacementDelegate,
    CoroutineScope by (applicationModule as DraraTixController).scope {

    /**
     * Only the application context is handed on, not the passed context itself.
     */
    constructor(
        context: Context,
        distributorId: String,
        userId: String,
        consentStatus: ConsentStatus
    ) : this(DraraTixController(context.applicationContext, distributorId, userId, consentStatus))

    /** Our local state. Lets us determine if we're ready or not yet */
    private var initializationState = DraraTixState.NOT_INITIALIZED

    init {
        Constants.defaultConfig.controller = this
    }
    internal lateinit var presentationController: DefaultPresentationController

    private lateinit var coreJS: String

    override fun loadAd(placementName: String) {
        eventPublisher.removePlacement(placementName)
    }

    /**
     * Hands the bid response to the core script, which loads the ad it names for the placement.
     */
    override fun loadAdWithBid(placementName: String, bidResponseData: String): Boolean {
        launch {
            connectivity.evaluateAsync("HYPRPlacementController.loadAdWithBid('$placementName', ${JSONObject.quote(bidResponseData)});")
        }
        return true
    }

    /**
     * Checks if the current placement has an ad available to be displayed without actually loading
     * the ad.
     *
     * @return A boolean indicating whether an ad is ready to be shown.
     */
    override fun hasAd(placementName: String): Boolean {
        return eventPublisher.hasPlacement(placementName)
    }

    /**
     *  Handle cleaning up pending downloads and any jobs that were started
     *  from the [scope] coroutine context.
     */
    suspend fun cleanup() {
        // Downloads are cancelled before the cache is closed, both on the IO dispatcher.
        withContext(Dispatchers.IO) {
            (navigator as CacheController).let {
                it.cancelDownloads(null)
                it.close()
            }
        }
        // Presenters are notified while the scope is still active. Scope cancellation comes last.
        notifyPresentersOfReinitialization()
        webViewManager.let {
            it.listeners.clear()
            it.preferences.unregisterOnSharedPreferenceChangeListener(it)
        }
        (powerSaveModeMonitor as DefaultPowerSaveModeListener).disable()
        connectivity.close()
        // Cancels the scope this class delegates to, so later launch calls such as in showAd do
        // not run.
        coroutineScope.cancel()
    }

    /**
     * Attempts to update the core JS; when no new controller results from it,
     * the failed upgrade is reported and initialization continues with the reported result.
     */
    suspend fun updateJavascript(
        appId: String,
        implNpa: Long
    ): InitResult {
        // On success, the caller receives a new controller to retry with rather than this one.
        when (val result = (adRepository as UpdateController)
            .updateJavascript(appId, this, consentStatus, implNpa)) {
            is PlaybackState.Prepared -> return InitResult.Retry(result.value)
            else -> {
                val controller = adStorage
                // Reports the failed upgrade and waits for the initialization controller to resume with a result
                val loadResult = suspendCoroutine<LoadResult> { continuation ->
                    DraraTixLog.e("Could not go to the new version")
                    controller.pendingContinuation = continuation
                    controller.errorCaptureController
                        .reportError(6, "Could not go to the new version", 4)
                    controller.launch {
                        controller.javascriptUpgradeFailedCoroutine("Could not go to the new version")
                    }
                }
                // Only LoadResult.Success initializes placements. Every other result maps to
                // Failure.
                return when (loadResult) {
                    is LoadResult.Success -> {
                        initializePlacements(loadResult.placementJson)
                        InitResult.Success
                    }
                    else -> InitResult.Failure
                }
            }
        }
    }

    /**
     * Loads the core JS and initializes the SDK.
     *
     * @param updatedCoreJs Core JS to use instead of the stored one. When given, it is written to disk
     * once initialization completes.
     */
    @TargetApi(19)
    suspend fun initialize(updatedCoreJs: String?): InitResult {

        // Evaluated before the core JS loads, so any console calls it makes go through HYPRLogger.
        fileStorage.jsHost.evaluate(
            """
            const Logger = {
              warn: HYPRLogger.warn,
              log: HYPRLogger.log,
              error: HYPRLogger.error,
              debug: HYPRLogger.debug
            };
            const console = Object.create(Logger);
            """.trimIndent()
        )

        // Initialize the presentation controller
        setInitializationState(DraraTixState.INITIALIZING)
        // Built before the core JS loads. The lateinit property throws
        // UninitializedPropertyAccessException if it is used before initialize reaches this line.
        presentationController = DefaultPresentationController(
            appModule = applicationModule,
            userId = sdkVersion,
            clientErrorController = adDataStore,
            context = context,
            jsEngine = connectivity,
            placements = this,
            platformData = platformData,
            powerSaveModeListener = powerSaveModeMonitor,
            threadAssert = threadAssert,
            scope = coroutineScope,
            presentationListener = DefaultAdStateHolder()
        )

        val storageHelper = sessionKey as StorageHelper
        storageHelper.deleteSharedJsIfSdkVersionUpdated()
        // A provided bundle takes precedence. Only reading the stored file can throw
        // FileNotFoundException.
        coreJS = try {
            updatedCoreJs ?: storageHelper.getCoreJsFromFile()!!
        } catch (e: FileNotFoundException) {
            DraraTixLog.e(e.localizedMessage + "Failed to find file exception: ")
            setInitializationState(DraraTixState.INITIALIZATION_FAILED)
            return InitResult.Failure
        }

        val jsLoaded = connectivity.loadSharedJs(coreJS)

        if (!jsLoaded) {
            DraraTixLog.e("There was a failure loading the shared JS")
            setInitializationState(DraraTixState.INITIALIZATION_FAILED)
            return InitResult.Failure
        }

        DraraTixLog.d("Shared JS successfully loaded")

        platformData.loadSharedJs(context)

        (navigator as CacheController).cacheSession = screenManager
        // presentationController.initialize always runs on the Main dispatcher.
        withContext(Dispatchers.Main) {
            presentationController.jsEngine.evaluate("const HYPRPresentationController = new PresentationController();")
        }
        networkClient.let {
            // These scripts run after loadCoreJs succeeded and after
            // presentationController.initialize.
            it.jsEngine.evaluate("const HYPRConsentController = new ConsentController();")
        }
        requestFactory.let {
            // settings and state are spliced into script text, so their string forms must be valid
            // JS expressions.
            it.jsEngine.evaluate("const HYPRPreloadController = new PreloadController(${it.widthPixels}, ${it.heightPixels});")
        }

        // A non-null updatedCoreJs takes the upgrade path, which refuses further upgrades or
        // rollbacks.
        val result = if (updatedCoreJs == null) initializeBase() else initializeFromUpgrade()

        // Only Failure returns early here. Retry and Success both go on to
        // INITIALIZATION_COMPLETE.
        when (result) {
            is InitResult.Failure -> {
                setInitializationState(DraraTixState.INITIALIZATION_FAILED)
                connectivity.prepare()
                return result
            }
            else -> {}
        }

        setInitializationState(DraraTixState.INITIALIZATION_COMPLETE)

        if (updatedCoreJs == null) {
            connectivity.prepare()
            return result
        }
        // The updated bundle was used successfully, so store it on disk
        DraraTixLog.d("writeCoreJSToFile")

        // The updated bundle is written only after initialization did not fail, so a bundle that
        // fails to initialize is never stored.
        val updateCoreSuccess = storageHelper.writeToCoreJsFile(updatedCoreJs)

        if (!updateCoreSuccess) {
            DraraTixLog.e("There was a failure storing the core to disk")
            return InitResult.Failure
        }

        DraraTixLog.d("Successfully save update.")

        connectivity.prepare()
        return result
    }

    /**
     * Any transition is accepted. The state is only logged and stored.
     */
    fun setInitializationState(state: DraraTixState) {
        DraraTixLog.d("Initialization Status transitioning from $initializationState to $state")
        initializationState = state
    }

    /**
     * Initializes with the stored core JS.
     *
     * @return Loading status as [InitResult]
     */
    suspend fun initializeBase(): InitResult {
        // On CoreReady, coreJsUrl is passed as appId and attempt as implNpa.
        return when (val result = adStorage
            .initialize(this, InitData(platformData, preloadedVastData))) {
            is LoadResult.CoreReady -> updateJavascript(appId = result.coreJsUrl,
                implNpa = result.attempt.toLong())
            is LoadResult.Pending -> rollbackCoreJS()
            is LoadResult.Success -> {
                initializePlacements(placementJson = result.placementJson)
                InitResult.Success
            }
            else -> InitResult.Failure
        }
    }

    /**
     * A JSONException is logged and swallowed, so callers still report Success after a parse
     * error.
     */
    suspend fun initializePlacements(placementJson: String) {
        try {
            eventPublisher.parseAdUnit(placementJson, this)
        } catch (e: JSONException) {
            DraraTixLog.e("Exception parsing placements")
        }
    }

    /**
     * Initializes with an updated core JS. Further upgrades or rollbacks are treated as failures here.
     */
    suspend fun initializeFromUpgrade(): InitResult {
        // CoreReady and Rollback are failures here so that one upgrade cannot chain into another.
        return when (val result = adStorage
            .initialize(this, InitData(platformData, preloadedVastData))) {
            is LoadResult.CoreReady -> {
                DraraTixLog.e("Upgrade called during upgrade.")
                InitResult.Failure
            }
            is LoadResult.Pending -> {
                DraraTixLog.e("Rollback called during upgrade.")
                InitResult.Failure
            }
            is LoadResult.Success -> {
                initializePlacements(placementJson = result.placementJson)
                InitResult.Success
            }
            else -> {
                DraraTixLog.e("Initialization failed during upgrade.")
                InitResult.Failure
            }
        }
    }

    /**
     * Emits one event on each of the four flows for every placement. emit suspends if a flow
     * cannot accept it.
     */
    suspend fun notifyPresentersOfReinitialization() {
        (eventPublisher.placements as Set<PlacementImpl>).forEach {
            (sdkEventDispatcher.adEvents(it.placementName) as MutableSharedFlow<BannerEvent>).emit(BannerEvent.RemovePresenterEvent)
            (sdkEventDispatcher.errorEvents(it.placementName) as MutableSharedFlow<JsEvent>).emit(JsEvent.Empty)
            (sdkEventDispatcher.dataEvents(it.placementName) as MutableSharedFlow<MraidWebViewCallback>).emit(MraidWebViewCallback.Empty.EMPTY)
            (sdkEventDispatcher.uiEvents(it.placementName) as MutableSharedFlow<PresenterEvent>)
                .emit(PresenterEvent.Empty)
        }
    }

    internal suspend fun rollbackCoreJS(): InitResult {
        // A successful rollback yields a Retry carrying the controller returned by
        // rollbackJavascript.
        return when (val result = (adRepository as UpdateController)
            .sharedJSRollback(this, consentStatus)) {
            is PlaybackState.Prepared -> InitResult.Retry(draraTixController = result.value)
            else -> InitResult.Failure
        }
    }

    /**
     * Return a placement object given a placement name for the programmatic use of the SDK.
     *
     * @param placementName The name given to a particular placement from the DraraTix ad network console.
     * @return A [Placement] object that can be used to get details of what ads can be presented by the current placement
     */
    fun getPlacement2(placementName: String): Placement {
        // An incomplete state only logs a warning. The placement is still returned.
        if (initializationState != DraraTixState.INITIALIZATION_COMPLETE) {
            DraraTixLog.w(
                "DraraTix is not initialized. " +
                        " Please call DraraTix.initialize and wait" +
                        " for DraraTixInitializationListener.setInitializationComplete to proceed"
            )
        }
        return eventPublisher.getPlacement(placementName)
    }

    override fun showAd(placementName: String) {
        // Throws ClassCastException if placementManager returns a Placement that is not a
        // PlacementImpl.
        val placement = getPlacement2(placementName = placementName) as PlacementImpl
        launch {
            // The placement name is inserted into the script inside single quotes.
            presentationController.jsEngine.evaluate(
                "HYPRPresentationController.showFullscreenAd('${placement.placementName}');"
            )
        }
    }

    /**
     * Retry carries a different controller for the caller to initialize again.
     */
    internal sealed class InitResult {
        class Retry(val draraTixController: DraraTixController2) : InitResult()
        object Success : InitResult()
        object Failure : InitResult()
    }

}
