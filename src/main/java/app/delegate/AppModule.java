package app.delegate;

import android.content.Context;

import app.activity.continuations.AdDependencies;
import app.activity.continuations.AdSessionHolder;
import app.activity.continuations.ForwardingAdController;
import app.ad.MraidAdParser;
import app.ad.UiComponents;
import app.analytics.AdCache;
import analytics.ClientErrorController;
import analytics.DefaultAdProgressTracking;
import preload.CacheSession;
import app.client.NetworkClient;
import app.events3.EventFlows;
import app.events.EventPublisher;
import app.initialization.UserInfoLoader;
import app.media.ImageCacheManager;
import app.media.JsLogger;
import app.media.ViewFactory;
import network.NetworkController;
import app.lorvitor.MessageBus;
import app.lorvitor.LorviTorAdController;
import app.placement.AdStorage;
import app.placement.PlacementManager;
import preload.PreloadController;
import preload.PreloadedAdRegistry;
import platform.PlatformData;
import platform.PreloadedVastData;
import app.preferences.WebViewManager;
import app.presentation.AdStateHolder;
import app.presentation.DefaultPresentationController;
import app.presentation.OverlayController;
import app.presentation.PresentationBridge;
import jsengine.JsEngine;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.consent.ConsentStatus;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * Application-wide services shared by every ad. DelegatingAppModule forwards each of these
 * methods, unchanged, to a wrapped instance.
 */
public interface AppModule {
    PlacementManager getPlacementManager();

    NetworkClient getNetworkClient();

    com.draratix.android.sdk.powersavemode.PowerSaveModeListener getPowerSaveMode();

    UserInfoLoader getUserInfoLoader();

    EventPublisher getEventPublisher();

    OverlayController getOverlayController();

    AdStorage getAdStorage();

    ConsentStatus getConsentStatus();

    JsLogger getJsLogger();

    EventFlows getEventFlows();

    WebViewManager getWebViewManager();

    PreloadController getPreloadController();

    CoroutineScope getCoroutineScope();

    /**
     * Unlike the getters, the create methods take per-ad inputs as arguments.
     */
    AdSessionHolder createAdPresenter(DefaultPresentationController presentation, UiComponents ui);

    PreloadedAdRegistry getPreloadedAdRegistry();

    MessageBus getMessageBus();

    /**
     * The module passed here can differ from the one this method is called on. DelegatingAppModule
     * forwards its caller's argument unchanged.
     */
    ForwardingAdController createAdSession(AppModule applicationModule, MraidAdParser ad, PresentationBridge activityResultListener, String catalogId, String placementName, String catalogFrameParams, SharedFlowImpl events, DefaultAdProgressTracking adProgressTracking, AdStateHolder adStateTracker);

    ImageCacheManager getImageCacheManager();

    void sendEvent(LorviTorAdController controller);

    /**
     * requiredInformation is a raw List. DelegatingAppModule rejects a null list and nulls for the
     * next three arguments, but lets a null presentation or ui through.
     */
    AdDependencies createVastAdPresenter(DefaultPresentationController presentation, ImageCacheManager imageCacheManager, PlatformData platformData, PreloadedVastData preloadedVastData, UiComponents ui, List requiredInformation);

    String getSdkVersion();

    ViewFactory getViewFactory();

    Context getContext();

    JsEngine getJsEngine();

    NetworkController getNetworkController();

    SessionKey getSessionKey();

    PlatformData getPlatformData();

    ClientErrorController getClientErrorController();

    ThreadAssert getThreadAssert();

    CacheSession getCacheSession();

    PreloadedVastData getPreloadedVastData();

    AdCache getAdCache();

    String getAppName();
}
