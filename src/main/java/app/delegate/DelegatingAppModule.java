/*
 * Implements the per-ad module by pairing an application-wide AppModule with the objects of one
 * ad. Per-ad getters return values fixed by the constructor. Every AppModule getter and factory
 * call is forwarded to the wrapped module on each call, so shared services stay owned there and
 * nothing is cached here. All fields are final and set once, so this module's view of its ad never
 * changes after creation.
 */
package app.delegate;

import android.content.Context;

import app.activity.continuations.AdDependencies;
import app.activity.continuations.AdSessionHolder;
import app.activity.continuations.ForwardingAdController;
import app.ad.MraidAdParser;
import app.ad.UiComponents;
import analytics.EventController;
import app.analytics.AdProgressTracking;
import analytics.ClientErrorController;
import analytics.DefaultAdProgressTracking;
import preload.CacheSession;
import preload.ResourceHandle;
import bridge.AdEventBridge;
import dialog.DialogHolder;
import app.consent.ConsentController;
import app.events3.EventFlows;
import app.draratix.initialization.InitializationController;
import app.draratix.initialization.InitializationDelegator;
import app.media.ImageCacheManager;
import app.media.JsLogger;
import app.media.PictureStore;
import network.ContextHolder;
import network.NetworkController;
import app.lorvitor.LorviTorAdController;
import app.placement.PlacementManager;
import preload.PreloadController;
import preload.PreloadedAdRegistry;
import platform.PlatformData;
import platform.PreloadedVastData;
import app.preferences.PreferencesController;
import app.presentation.AdStateHolder;
import app.presentation.DefaultPresentationController;
import app.presentation.OverlayController;
import app.presentation.PresentationBridge;
import request.AdRequestHelper;
import jsengine.JsEngine;
import app.media2.CatalogEvent;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.consent.ConsentStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class DelegatingAppModule implements AdModule, AppModule {
    /**
     * Wrapped module that receives every AppModule call. The constructor requires it to be
     * non-null.
     */
    public final AppModule applicationModule;
    public final MraidAdParser ad;
    public final PresentationBridge activityResultListener;
    /**
     * Unlike placementName and catalogFrameParams, this is not null-checked, so it may be null.
     */
    public final String catalogId;
    public final String placementName;
    public final String catalogFrameParams;
    /**
     * The constructor does not null-check this field or the five after it, up to renderState, so
     * their getters can return null.
     */
    public final AdEventBridge eventRouter;
    /**
     * Holds the same MutableSharedFlow instance the caller passed in, exposed only through the
     * read-only SharedFlow type.
     */
    public final SharedFlow<CatalogEvent> eventFlow;
    /**
     * Stored under the AdProgressTracking type, although the constructor requires the
     * DefaultAdProgressTracking subtype.
     */
    public final AdProgressTracking adProgressTracking;
    /**
     * Exposed through getAdViewState rather than a getter of its own name.
     */
    public final DialogHolder activityCallbacks;
    public final ContextHolder adPlacement;
    public final AdRequestHelper renderState;
    public final AdStateHolder adStateTracker;

    /**
     * Rejects null for applicationModule, ad, activityResultListener, placementName,
     * catalogFrameParams and adStateTracker. Each check throws before any field is assigned. For
     * example, a null placementName fails here instead of surfacing later from getPlacementName.
     */
    public DelegatingAppModule(AppModule applicationModule, MraidAdParser ad, PresentationBridge activityResultListener, String catalogId, String placementName, String catalogFrameParams, AdEventBridge eventRouter, MutableSharedFlow eventFlow, DefaultAdProgressTracking adProgressTracking, DialogHolder activityCallbacks, ContextHolder adPlacement, AdRequestHelper renderState, AdStateHolder adStateTracker) {
        Intrinsics.checkNotNullParameter(applicationModule, "applicationModule");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(catalogFrameParams, "catalogFrameParams");
        Intrinsics.checkNotNullParameter(adStateTracker, "adStateTracker");
        this.applicationModule = applicationModule;
        this.ad = ad;
        this.activityResultListener = activityResultListener;
        this.catalogId = catalogId;
        this.placementName = placementName;
        this.catalogFrameParams = catalogFrameParams;
        this.eventRouter = eventRouter;
        this.eventFlow = eventFlow;
        this.adProgressTracking = adProgressTracking;
        this.activityCallbacks = activityCallbacks;
        this.adPlacement = adPlacement;
        this.renderState = renderState;
        this.adStateTracker = adStateTracker;
    }

    /**
     * Forwards to the wrapped module. Every AppModule method below follows the same pattern, so
     * changing a shared service means changing the wrapped module, not this class.
     */
    @Override
    public final PlacementManager getEventPublisher() {
        return applicationModule.getEventPublisher();
    }

    @Override
    public final ConsentController getNetworkClient() {
        return applicationModule.getNetworkClient();
    }

    @Override
    public final com.draratix.android.sdk.powersavemode.PowerSaveModeListener getPowerSaveModeMonitor() {
        return applicationModule.getPowerSaveModeMonitor();
    }

    @Override
    public final InitializationDelegator getAdRepository() {
        return applicationModule.getAdRepository();
    }

    /**
     * Per-ad value from the constructor. It is not forwarded, even though it sits among forwarded
     * getters.
     */
    @Override
    public final AdStateHolder getAdStateTracker() {
        return adStateTracker;
    }

    @Override
    public final OverlayController getOverlayController() {
        return applicationModule.getOverlayController();
    }

    @Override
    public final InitializationController getAdStorage() {
        return applicationModule.getAdStorage();
    }

    @Override
    public final ConsentStatus getConsentStatus() {
        return applicationModule.getConsentStatus();
    }

    @Override
    public final MraidAdParser getAd() {
        return ad;
    }

    @Override
    public final JsLogger getFileStorage() {
        return applicationModule.getFileStorage();
    }

    @Override
    public final EventFlows getSdkEventDispatcher() {
        return applicationModule.getSdkEventDispatcher();
    }

    @Override
    public final PreferencesController getWebViewManager() {
        return applicationModule.getWebViewManager();
    }

    @Override
    public final PreloadController getRequestFactory() {
        return applicationModule.getRequestFactory();
    }

    @Override
    public final CoroutineScope getCoroutineScope() {
        return applicationModule.getCoroutineScope();
    }

    /**
     * Passes both arguments through without null checks here. Any validation happens in the
     * wrapped module.
     */
    @Override
    public final AdSessionHolder createAdPresenter(DefaultPresentationController presentation, UiComponents ui) {
        return applicationModule.createAdPresenter(presentation, ui);
    }

    @Override
    public final PreloadedAdRegistry getLifecycleController() {
        return applicationModule.getLifecycleController();
    }

    @Override
    public final LorviTorAdController getMessageBus() {
        return applicationModule.getMessageBus();
    }

    /**
     * The applicationModule parameter shadows the field. The null checks and the first forwarded
     * argument use the caller's parameter, while only this.applicationModule selects which module
     * receives the call.
     */
    @Override
    public final ForwardingAdController createAdSession(AppModule applicationModule, MraidAdParser ad, PresentationBridge activityResultListener, String catalogId, String placementName, String catalogFrameParams, MutableSharedFlow events, DefaultAdProgressTracking adProgressTracking, AdStateHolder adStateTracker) {
        // Applies the same six non-null rules as the constructor, so a null argument fails here
        // before reaching the wrapped module.
        Intrinsics.checkNotNullParameter(applicationModule, "applicationModule");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(catalogFrameParams, "catalogFrameParams");
        Intrinsics.checkNotNullParameter(adStateTracker, "adStateTracker");
        // catalogId, events and adProgressTracking are forwarded even when null.
        return this.applicationModule.createAdSession(applicationModule, ad, activityResultListener, catalogId, placementName, catalogFrameParams, events, adProgressTracking, adStateTracker);
    }

    @Override
    public final ImageCacheManager getImageCacheManager() {
        return applicationModule.getImageCacheManager();
    }

    /**
     * Forwards the controller and returns nothing. Any effect happens in the wrapped module.
     */
    @Override
    public final void sendEvent(LorviTorAdController controller) {
        applicationModule.sendEvent(controller);
    }

    /**
     * Only imageCacheManager, platformData, preloadedVastData and requiredInformation are
     * null-checked. presentation and ui pass through even when null.
     */
    @Override
    public final AdDependencies createVastAdPresenter(DefaultPresentationController presentation, ImageCacheManager imageCacheManager, PlatformData platformData, PreloadedVastData preloadedVastData, UiComponents ui, List requiredInformation) {
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        Intrinsics.checkNotNullParameter(preloadedVastData, "preloadedVastData");
        Intrinsics.checkNotNullParameter(requiredInformation, "requiredInformation");
        return applicationModule.createVastAdPresenter(presentation, imageCacheManager, platformData, preloadedVastData, ui, requiredInformation);
    }

    @Override
    public final AdProgressTracking getAdSettings() {
        // Returns the per-ad tracker fixed at construction, which may be null because it was never
        // checked.
        return adProgressTracking;
    }

    @Override
    public final ContextHolder getAdPlacement() {
        return adPlacement;
    }

    @Override
    public final AdRequestHelper getRenderState() {
        return renderState;
    }

    @Override
    public final String getPlacementName() {
        return placementName;
    }

    @Override
    public final String getSdkVersion() {
        return applicationModule.getSdkVersion();
    }

    @Override
    public final PictureStore getViewFactory() {
        return applicationModule.getViewFactory();
    }

    @Override
    public final Context getContext() {
        return applicationModule.getContext();
    }

    @Override
    public final JsEngine getConnectivity() {
        return applicationModule.getConnectivity();
    }

    @Override
    public final NetworkController getPlacementCache() {
        return applicationModule.getPlacementCache();
    }

    @Override
    public final PresentationBridge getActivityResultListener() {
        return activityResultListener;
    }

    /**
     * Forwarded, so the key belongs to the wrapped module and is the same for every ad module
     * wrapping it.
     */
    @Override
    public final SessionKey getSessionKey() {
        return applicationModule.getSessionKey();
    }

    @Override
    public final SharedFlow<CatalogEvent> getEventFlow() {
        // Returns the same instance the constructor received. Values emitted through the creator's
        // MutableSharedFlow reference reach collectors of this flow.
        return eventFlow;
    }

    @Override
    public final PlatformData getPlatformData() {
        return applicationModule.getPlatformData();
    }

    @Override
    public final ClientErrorController getAdDataStore() {
        return applicationModule.getAdDataStore();
    }

    @Override
    public final ThreadAssert getThreadAssert() {
        return applicationModule.getThreadAssert();
    }

    @Override
    public final CacheSession getScreenManager() {
        return applicationModule.getScreenManager();
    }

    @Override
    public final PreloadedVastData getPreloadedVastData() {
        return applicationModule.getPreloadedVastData();
    }

    @Override
    public final DialogHolder getAdViewState() {
        // Returns the activityCallbacks field, which may be null.
        return activityCallbacks;
    }

    @Override
    public final AdEventBridge getEventRouter() {
        return eventRouter;
    }

    @Override
    public final EventController getAdCache() {
        return applicationModule.getAdCache();
    }

    @Override
    public final String getCatalogId() {
        // Can return null, since catalogId is never checked.
        return catalogId;
    }

    @Override
    public final ResourceHandle getNavigator() {
        return applicationModule.getNavigator();
    }

    @Override
    public final String getAppName() {
        return applicationModule.getAppName();
    }

    @Override
    public final String getCatalogFrameParams() {
        return catalogFrameParams;
    }
}
