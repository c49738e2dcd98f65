/*
 * Builds the SDK's object graph once in the constructor and serves it through the AppModule
 * getters, so every caller shares the same JS engine, scope, network and cache objects.
 * Construction runs in dependency order: the scope, thread assert, network controller, platform
 * data, JS engine and client error controller come first because most later controllers take them.
 * Per-ad objects are not kept here: createAdSession, createAdPresenter and createVastAdPresenter
 * assemble new wrappers on each call around the shared scope. sendEvent stores the ad controller
 * that getMessageBus later returns.
 */
package app.delegate

import android.content.Context
import android.os.PowerManager
import app.ad.MraidAdParser
import app.ad.UiComponents
import app.events3.EventFlows
import app.events3.DraraTixEventBus
import app.media.BitmapCache
import app.media.JsLogger
import app.media.NativeTimer
import app.media.NetworkTypeDetector
import app.media.PictureStore
import app.media.ImageCacheManager
import app.activity.continuations.AdDependencies
import app.activity.continuations.AdSessionHolder
import app.activity.continuations.ForwardingAdController
import app.consent.ConsentController
import app.draratix.initialization.InitializationController
import app.draratix.initialization.InitializationDelegator
import app.draratix.initialization.UpdateController
import app.placement.PlacementController
import app.placement.PlacementManager
import app.presentation.AdStateHolder
import app.presentation.AdViewModelRegistry
import app.presentation.DefaultPresentationController
import app.presentation.PresentationBridge
import app.preferences.LocalStorageBridge
import app.preferences.PreferencesController
import app.lorvitor.LorviTorAdController
import analytics.ClientErrorController
import analytics.DefaultAdProgressTracking
import analytics.DefaultEventController
import analytics.EventController
import analytics.ParameterController
import bridge.AdEventBridge
import com.draratix.android.sdk.assert_.DefaultThreadAssert
import com.draratix.android.sdk.assert_.ThreadAssert
import com.draratix.android.sdk.consent.ConsentStatus
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener
import dialog.DialogHolder
import jsengine.JsEngine
import jsengine.QuickJsEngine
import network.ConnectionMonitor
import network.ContextHolder
import network.NetworkController
import query.UserInfoLoader
import platform.PlatformData
import platform.PreloadRegistryAdapter
import platform.PreloadedVastData
import platform.ResponseReporter
import preload.CacheController
import preload.CacheSession
import preload.PreloadController
import preload.PreloadStoreImpl
import preload.PreloadedAdRegistry
import preload.ResourceHandle
import request.AdRequestHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.plus

/**
 * Root dependency container. The init block builds each long-lived controller once, and the
 * getters hand out those same instances. Only the LorviTor controller can change after
 * construction.
 */
internal class DraraTixController(context: Context, distributorId: String, userId: String, consentStatus: ConsentStatus) :
    AppModule {

    private val context: Context
    private val distributorId: String
    private val userId: String
    /**
     * Internal so package code can launch on it directly; getCoroutineScope returns the same
     * scope.
     */
    internal val scope: CoroutineScope
    private val threadAssert: ThreadAssert
    private val networkController: NetworkController
    private val platformData: PlatformData
    private val jsEngine: JsEngine
    private val clientErrorController: ClientErrorController
    private val powerSaveModeListener: com.draratix.android.sdk.powersavemode.PowerSaveModeListener
    /**
     * Typed as ResourceHandle but holds a CacheController, which the delegate functions cast back
     * to clear the cache.
     */
    private val cacheController: ResourceHandle
    /**
     * Holds the ResponseReporter built over the cache controller.
     */
    private val responseReporter: PreloadedVastData
    private val initializationController: InitializationController
    private val preloadedAdRegistry: PreloadedAdRegistry
    private val preferencesController: PreferencesController
    private val consentStatus: ConsentStatus
    private val consentController: ConsentController
    /**
     * Holds the StorageHelper built in init.
     */
    private val sessionKey: SessionKey
    private val eventController: EventController
    private val placementManager: PlacementManager
    private val pictureStore: PictureStore
    private val imageCacheManager: ImageCacheManager
    private val preloadController: PreloadController
    private val initializationDelegator: InitializationDelegator
    private val jsLogger: JsLogger
    private val cacheSession: CacheSession
    /**
     * Holds the DraraTixEventBus, returned by getSdkEventDispatcher.
     */
    private val eventFlows: EventFlows
    private val adViewModelRegistry: AdViewModelRegistry

    /**
     * Stays null until sendEvent stores a controller; sendEvent(null) clears it again.
     */
    private var adController: LorviTorAdController? = null

    init {
        // MainScope runs on Dispatchers.Main with a SupervisorJob, so one failing child coroutine
        // does not cancel its siblings; every controller below that takes a scope gets this one,
        // and the name labels its coroutines.
        val scope = MainScope() + CoroutineName("DraraTixController")

        val threadAssert = DefaultThreadAssert()

        val networkController = NetworkController(context)
        val networkTypeDetector = NetworkTypeDetector(context)
        val platformData = PlatformData(
            context, distributorId, userId, networkTypeDetector
        )

        // A single QuickJsEngine on Dispatchers.Default is passed to most controllers below, so
        // they all share one engine instance.
        val jsEngineImpl = QuickJsEngine(Dispatchers.Default)
        val clientErrorController = ClientErrorController(
            platformData,
            jsEngineImpl,
            networkController,
            threadAssert,
            scope
        )

        // ClientErrorController needs threadAssert in its constructor, so the link back from
        // threadAssert to the error controller can only be set afterwards, through this setter.
        threadAssert.setClientErrorController(clientErrorController)

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val defaultPowerSaveListener =
            DefaultPowerSaveModeListener(context, powerManager, scope)

        // Built before ResponseReporter and PreloadController, which both take it.
        val cacheController = CacheController(
            clientErrorController,
            context,
            networkController,
            scope,
            threadAssert
        )

        val responseReporter = ResponseReporter(cacheController)

        val jsInitController = InitializationController(
            jsEngineImpl,
            platformData,
            clientErrorController,
            context,
            scope,
            threadAssert
        )

        val preloadedAdRegistry = PreloadedAdRegistry(
            context,
            clientErrorController,
            scope
        )

        val preferencesController = PreferencesController(
            context,
            jsEngineImpl,
            scope,
            threadAssert
        )

        val consentController = ConsentController(
            jsEngineImpl,
            consentStatus,
            scope
        )

        // The same StorageHelper is kept as the SessionKey and also given to UpdateController as
        // its store.
        val placementInfoStore = StorageHelper(context)

        // No reference is kept to this object, nor to ParameterController, NativeTimer or
        // ConnectionMonitor below, so any effect they have comes from their constructors.
        LocalStorageBridge(context, jsEngineImpl)

        // One adapter over the registry is shared by UserInfoLoader and ParameterController.
        val preloadAdapter = PreloadRegistryAdapter(preloadedAdRegistry)

        val eventController = DefaultEventController(
            jsEngineImpl,
            distributorId,
            userId,
            platformData,
            clientErrorController,
            networkController,
            threadAssert
        )

        val placementController = PlacementController(
            jsEngineImpl,
            UserInfoLoader(
                platformData,
                responseReporter,
                preloadAdapter
            )
        )

        // responseReporter fills two separate parameter slots here.
        ParameterController(
            context,
            jsEngineImpl,
            platformData,
            responseReporter,
            preloadAdapter,
            responseReporter,
            defaultPowerSaveListener,
            networkTypeDetector,
            scope
        )

        // BitmapCache is kept as the ImageCacheManager and is also handed to PreloadController.
        val bitmapCache = BitmapCache(context, networkController)

        val preloadController = PreloadController(
            jsEngineImpl,
            clientErrorController,
            cacheController,
            preloadedAdRegistry,
            bitmapCache,
            context,
            scope
        )

        val updateController = UpdateController(
            networkController,
            placementInfoStore,
            clientErrorController
        )

        val pictureStore = PictureStore()

        val jsLogger = JsLogger(jsEngineImpl)

        NativeTimer(jsEngineImpl, scope)

        ConnectionMonitor(networkController, jsEngineImpl, scope)

        val cacheSession = PreloadStoreImpl(jsEngineImpl)

        // Built before AdViewModelRegistry, which takes this bus.
        val eventBus = DraraTixEventBus(jsEngineImpl, scope)

        val adViewModelRegistry = AdViewModelRegistry(eventBus, jsEngineImpl, scope)

        // Fields are copied from the locals only at the end, so each val is assigned exactly once
        // after all its dependencies exist; a new controller must be built above and assigned
        // here.
        this.context = context
        this.distributorId = distributorId
        this.userId = userId
        this.scope = scope
        this.threadAssert = threadAssert
        this.networkController = networkController
        this.platformData = platformData
        jsEngine = jsEngineImpl
        this.clientErrorController = clientErrorController
        powerSaveModeListener = defaultPowerSaveListener
        this.cacheController = cacheController
        this.responseReporter = responseReporter
        initializationController = jsInitController
        this.preloadedAdRegistry = preloadedAdRegistry
        this.preferencesController = preferencesController
        this.consentStatus = consentStatus
        this.consentController = consentController
        sessionKey = placementInfoStore
        this.eventController = eventController
        placementManager = placementController
        imageCacheManager = bitmapCache
        this.preloadController = preloadController
        initializationDelegator = updateController
        adController = null
        this.pictureStore = pictureStore
        this.jsLogger = jsLogger
        this.cacheSession = cacheSession
        eventFlows = eventBus
        this.adViewModelRegistry = adViewModelRegistry
    }

    override fun getContext(): Context {
        return context
    }

    /**
     * Returns the shared JS engine.
     */
    override fun getConnectivity(): JsEngine {
        return jsEngine
    }

    /**
     * Returns the NetworkController.
     */
    override fun getPlacementCache(): NetworkController {
        return networkController
    }

    /**
     * Returns the DefaultEventController built in init; the endpoint delegate functions cast it
     * back to that type.
     */
    override fun getAdCache(): EventController {
        return eventController
    }

    /**
     * Returns the distributor id.
     */
    override fun getAppName(): String {
        return distributorId
    }

    /**
     * Returns the userId constructor argument.
     */
    override fun getSdkVersion(): String {
        return userId
    }

    override fun getConsentStatus(): ConsentStatus {
        return consentStatus
    }

    override fun getSessionKey(): SessionKey {
        return sessionKey
    }

    /**
     * Returns the ClientErrorController.
     */
    override fun getAdDataStore(): ClientErrorController {
        return clientErrorController
    }

    override fun getPlatformData(): PlatformData {
        return platformData
    }

    /**
     * Returns the CacheController, typed as ResourceHandle.
     */
    override fun getNavigator(): ResourceHandle {
        return cacheController
    }

    override fun getFileStorage(): JsLogger {
        return jsLogger
    }

    /**
     * Returns the PreloadedAdRegistry.
     */
    override fun getLifecycleController(): PreloadedAdRegistry {
        return preloadedAdRegistry
    }

    override fun getThreadAssert(): ThreadAssert {
        return threadAssert
    }

    /**
     * Returns the PreferencesController.
     */
    override fun getWebViewManager(): PreferencesController {
        return preferencesController
    }

    /**
     * Returns the InitializationController built in init.
     */
    override fun getAdStorage(): InitializationController {
        return initializationController
    }

    override fun getPreloadedVastData(): PreloadedVastData {
        return responseReporter
    }

    /**
     * Returns the PlacementController.
     */
    override fun getEventPublisher(): PlacementManager {
        return placementManager
    }

    /**
     * Null until sendEvent stores a controller.
     */
    override fun getMessageBus(): LorviTorAdController? {
        return adController
    }

    /**
     * Returns the PictureStore.
     */
    override fun getViewFactory(): PictureStore {
        return pictureStore
    }

    override fun getImageCacheManager(): ImageCacheManager {
        return imageCacheManager
    }

    override fun getPowerSaveModeMonitor(): com.draratix.android.sdk.powersavemode.PowerSaveModeListener {
        return powerSaveModeListener
    }

    /**
     * Returns the AdViewModelRegistry.
     */
    override fun getOverlayController(): AdViewModelRegistry {
        return adViewModelRegistry
    }

    /**
     * Returns the PreloadController.
     */
    override fun getRequestFactory(): PreloadController {
        return preloadController
    }

    /**
     * Returns the UpdateController.
     */
    override fun getAdRepository(): InitializationDelegator {
        return initializationDelegator
    }

    /**
     * Returns the PreloadStoreImpl.
     */
    override fun getScreenManager(): CacheSession {
        return cacheSession
    }

    override fun getSdkEventDispatcher(): EventFlows {
        return eventFlows
    }

    /**
     * Returns the ConsentController.
     */
    override fun getNetworkClient(): ConsentController {
        return consentController
    }

    override fun getCoroutineScope(): CoroutineScope {
        return scope
    }

    /**
     * Builds a per-ad module: the event bridge, dialog holder, context holder and request helper
     * are new on each call, while the event controller, scope and context come from the
     * applicationModule argument rather than from this instance.
     */
    override fun createAdSession(
        applicationModule: AppModule,
        ad: MraidAdParser,
        activityResultListener: PresentationBridge,
        userId: String?,
        placementName: String,
        catalogFrameParams: String,
        campaignData: MutableSharedFlow<*>?,
        adProgressTracking: DefaultAdProgressTracking?,
        adStateTracker: AdStateHolder
    ): ForwardingAdController {
        // A fresh progress tracker is built here; the one passed in is not used.
        val progressTracking = DefaultAdProgressTracking(
            jsEngine,
            applicationModule.getAppName(),
            this.userId,
            ad.type
        )

        // Read from applicationModule, so a module passed in other than this one supplies its own
        // event controller and scope to the bridge.
        val eventController = applicationModule.getAdCache()
        val coroutineScope = applicationModule.getCoroutineScope()
        val eventBridge = AdEventBridge(eventController, coroutineScope)

        // One DialogHolder, ContextHolder and AdRequestHelper per session, none shared with
        // earlier ads.
        val dialogHolder = DialogHolder()
        val contextHolder = ContextHolder(applicationModule.getContext())
        val requestHelper = AdRequestHelper<Map<String, String?>>()

        // The argument order must match the DelegatingAppModule constructor; userId here is the
        // nullable per-ad argument, not this.userId used for progress tracking.
        val delegatingModule = DelegatingAppModule(
            applicationModule,
            ad,
            activityResultListener,
            userId,
            placementName,
            catalogFrameParams,
            eventBridge,
            campaignData,
            progressTracking,
            dialogHolder,
            contextHolder,
            requestHelper,
            adStateTracker
        )

        return ForwardingAdController(delegatingModule)
    }

    /**
     * Each call returns a new AdSessionHolder tied to the shared controller scope rather than to a
     * per-ad one.
     */
    override fun createAdPresenter(
        presentationController: DefaultPresentationController?,
        mraidPlacementData: UiComponents?
    ): AdSessionHolder {
        val coroutineScope = getCoroutineScope()
        return AdSessionHolder(presentationController, mraidPlacementData, coroutineScope)
    }

    /**
     * Passes every argument through unchanged and adds the shared scope; the result is a
     * constructor call, so it is never null despite the nullable return type.
     */
    override fun createVastAdPresenter(
        presentationController: DefaultPresentationController?,
        imageCacheManager: ImageCacheManager,
        platformData: PlatformData,
        preloadedVastData: PreloadedVastData,
        activityResultListener: UiComponents?,
        requiredInformation: MutableList<*>
    ): AdDependencies? {
        return AdDependencies(
            presentationController,
            imageCacheManager,
            platformData,
            preloadedVastData,
            activityResultListener,
            requiredInformation,
            getCoroutineScope()
        )
    }

    /**
     * Only stores the controller that getMessageBus returns; passing null clears it.
     */
    override fun sendEvent(adController: LorviTorAdController?) {
        this.adController = adController
    }
}
