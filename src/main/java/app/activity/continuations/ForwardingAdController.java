/*
 * Implements AdModule as a pure pass-through: every method calls the same method on the wrapped
 * delegate and returns that result unchanged, and the class keeps no state of its own. The three
 * factory methods add null checks before forwarding, so a bad argument fails here with the
 * parameter's name instead of inside the delegate. Getters hold no cache, so each call sees the
 * delegate's current value. Because the constructor takes a DelegatingAppModule but stores it as
 * an AdModule, any DelegatingAppModule passed in is also an AdModule.
 */
package app.activity.continuations;

import android.content.Context;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.powersavemode.PowerSaveModeListener;

import preload.CacheSession;
import preload.PreloadController;
import preload.PreloadedAdRegistry;
import preload.ResourceHandle;

import analytics.DefaultAdProgressTracking;

import app.presentation.AdStateHolder;
import app.presentation.DefaultPresentationController;
import app.presentation.OverlayController;
import app.presentation.PresentationBridge;

import app.media.ImageCacheManager;
import app.media.JsLogger;

import app.delegate.AdModule;
import app.delegate.AppModule;
import app.delegate.DelegatingAppModule;
import app.delegate.SessionKey;

import app.ad.MraidAdParser;
import app.ad.UiComponents;

import app.events3.EventFlows;



import app.lorvitor.LorviTorAdController;

import app.placement.PlacementManager;



import jsengine.JsEngine;


import platform.PlatformData;
import platform.PreloadedVastData;


import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.internal.Intrinsics;
import analytics.ClientErrorController;
import analytics.EventController;
import app.analytics.AdProgressTracking;
import app.consent.ConsentController;
import app.draratix.initialization.InitializationController;
import app.draratix.initialization.InitializationDelegator;
import app.media.PictureStore;
import app.media2.CatalogEvent;
import app.preferences.PreferencesController;
import bridge.AdEventBridge;
import dialog.DialogHolder;
import network.ContextHolder;
import network.NetworkController;
import request.AdRequestHelper;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ForwardingAdController implements AdModule {

    /**
     * The single target of all forwarded calls. It is final, so the wrapped module cannot be
     * swapped after construction.
     */
    public final AdModule delegate;

    /**
     * No null check is made here. A null module only shows up as a NullPointerException on the
     * first forwarded call.
     */
    public ForwardingAdController(DelegatingAppModule delegatingAppModule) {
        this.delegate = delegatingAppModule;
    }

    /**
     * The context is fetched from the delegate on each call. Nothing is stored here, so this
     * wrapper does not hold the context itself.
     */
    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    /**
     * Forwards session creation with the same nine arguments in the same order and returns exactly
     * what the delegate builds.
     */
    @Override
    public ForwardingAdController createAdSession(
            AppModule applicationModule,
            MraidAdParser ad,
            PresentationBridge activityResultListener,
            String catalogId,
            String placementName,
            String catalogFrameParams,
            MutableSharedFlow sharedFlowImpl,
            DefaultAdProgressTracking adProgressTracking,
            AdStateHolder adStateTracker) {
        // Six arguments are null-checked before forwarding. catalogId, sharedFlowImpl and
        // adProgressTracking are not checked, so null values for them reach the delegate as given.
        Intrinsics.checkNotNullParameter(applicationModule, "applicationModule");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(catalogFrameParams, "catalogFrameParams");
        Intrinsics.checkNotNullParameter(adStateTracker, "adStateTracker");
        return this.delegate.createAdSession(
                applicationModule,
                ad,
                activityResultListener,
                catalogId,
                placementName,
                catalogFrameParams,
                sharedFlowImpl,
                adProgressTracking,
                adStateTracker);
    }

    /**
     * No arguments are checked. presentationController and uiComponents go to the delegate as
     * given, which fits AdSessionHolder, whose constructor also stores null for both.
     */
    @Override
    public AdSessionHolder createAdPresenter(DefaultPresentationController presentationController,
                                                  UiComponents uiComponents) {
        return this.delegate.createAdPresenter(presentationController, uiComponents);
    }

    @Override
    public AdDependencies createVastAdPresenter(DefaultPresentationController presentationController,
                                                     ImageCacheManager imageCacheManager, PlatformData platformData,
                                                     PreloadedVastData preloadedVastData, UiComponents uiComponents,
                                                     List list) {
        // These four checks match those in the AdDependencies constructor, so a null fails at this
        // boundary first. presentationController and uiComponents stay unchecked, as
        // AdDependencies also accepts null for them.
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        Intrinsics.checkNotNullParameter(preloadedVastData, "preloadedVastData");
        Intrinsics.checkNotNullParameter(list, "requiredInformation");
        return this.delegate.createVastAdPresenter(
                presentationController, imageCacheManager, platformData, preloadedVastData, uiComponents, list);
    }

    /**
     * Each getter from here on returns the delegate's value with no caching, null check or
     * conversion. Where a getter's name and its return type differ, for example getConnectivity
     * yielding a JsEngine or getAdCache an EventController, callers receive the declared type.
     */
    @Override
    public String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public ConsentStatus getConsentStatus() {
        return this.delegate.getConsentStatus();
    }

    @Override
    public EventFlows getSdkEventDispatcher() {
        return this.delegate.getSdkEventDispatcher();
    }

    @Override
    public PictureStore getViewFactory() {
        return this.delegate.getViewFactory();
    }

    @Override
    public JsEngine getConnectivity() {
        return this.delegate.getConnectivity();
    }

    @Override
    public String getSdkVersion() {
        return this.delegate.getSdkVersion();
    }

    @Override
    public JsLogger getFileStorage() {
        return this.delegate.getFileStorage();
    }

    @Override
    public ContextHolder getAdPlacement() {
        return this.delegate.getAdPlacement();
    }

    @Override
    public NetworkController getPlacementCache() {
        return this.delegate.getPlacementCache();
    }

    @Override
    public OverlayController getOverlayController() {
        return this.delegate.getOverlayController();
    }

    @Override
    public PreferencesController getWebViewManager() {
        return this.delegate.getWebViewManager();
    }

    @Override
    public EventController getAdCache() {
        return this.delegate.getAdCache();
    }

    @Override
    public AdStateHolder getAdStateTracker() {
        return this.delegate.getAdStateTracker();
    }

    @Override
    public MraidAdParser getAd() {
        return this.delegate.getAd();
    }

    @Override
    public ConsentController getNetworkClient() {
        return this.delegate.getNetworkClient();
    }

    @Override
    public com.draratix.android.sdk.powersavemode.PowerSaveModeListener getPowerSaveModeMonitor() {
        return this.delegate.getPowerSaveModeMonitor();
    }

    @Override
    public PlacementManager getEventPublisher() {
        return this.delegate.getEventPublisher();
    }

    @Override
    public AdEventBridge getEventRouter() {
        return this.delegate.getEventRouter();
    }

    @Override
    public PreloadedAdRegistry getLifecycleController() {
        return this.delegate.getLifecycleController();
    }

    @Override
    public ThreadAssert getThreadAssert() {
        return this.delegate.getThreadAssert();
    }

    @Override
    public AdProgressTracking getAdSettings() {
        return this.delegate.getAdSettings();
    }

    /**
     * The returned SharedFlow is the same object the delegate returns, so collectors through this
     * wrapper and through the delegate see the same emissions.
     */
    @Override
    public SharedFlow<CatalogEvent> getEventFlow() {
        return this.delegate.getEventFlow();
    }

    @Override
    public PresentationBridge getActivityResultListener() {
        return this.delegate.getActivityResultListener();
    }

    @Override
    public String getPlacementName() {
        return this.delegate.getPlacementName();
    }

    @Override
    public String getCatalogFrameParams() {
        return this.delegate.getCatalogFrameParams();
    }

    @Override
    public SessionKey getSessionKey() {
        return this.delegate.getSessionKey();
    }

    @Override
    public String getCatalogId() {
        return this.delegate.getCatalogId();
    }

    @Override
    public ClientErrorController getAdDataStore() {
        return this.delegate.getAdDataStore();
    }

    @Override
    public AdRequestHelper getRenderState() {
        return this.delegate.getRenderState();
    }

    @Override
    public ImageCacheManager getImageCacheManager() {
        return this.delegate.getImageCacheManager();
    }

    @Override
    public InitializationController getAdStorage() {
        return this.delegate.getAdStorage();
    }

    @Override
    public ResourceHandle getNavigator() {
        return this.delegate.getNavigator();
    }

    /**
     * This is the delegate's own scope, so coroutines launched on it are children of that scope's
     * job, and cancelling it cancels them as well.
     */
    @Override
    public CoroutineScope getCoroutineScope() {
        return this.delegate.getCoroutineScope();
    }

    /**
     * Platform data and preloaded VAST data come straight from the delegate. createVastAdPresenter
     * does not read these getters; it uses the values passed to it as arguments.
     */
    @Override
    public PlatformData getPlatformData() {
        return this.delegate.getPlatformData();
    }

    @Override
    public PreloadedVastData getPreloadedVastData() {
        return this.delegate.getPreloadedVastData();
    }

    @Override
    public InitializationDelegator getAdRepository() {
        return this.delegate.getAdRepository();
    }

    @Override
    public PreloadController getRequestFactory() {
        return this.delegate.getRequestFactory();
    }

    @Override
    public DialogHolder getAdViewState() {
        return this.delegate.getAdViewState();
    }

    @Override
    public CacheSession getScreenManager() {
        return this.delegate.getScreenManager();
    }

    @Override
    public LorviTorAdController getMessageBus() {
        return this.delegate.getMessageBus();
    }

    /**
     * The event is passed on without a null check, so the delegate decides how a null argument is
     * handled.
     */
    @Override
    public void sendEvent(LorviTorAdController lorviTorAdController) {
        this.delegate.sendEvent(lorviTorAdController);
    }
}
