/*
 * Declares the application-wide dependency container. It provides getters for controllers,
 * storage, consent state, the coroutine scope, the Android context and platform data, plus factory
 * methods that build ad presenters and ad sessions. DelegatingAppModule forwards every one of
 * these methods to a wrapped AppModule. Shared services therefore come from whichever
 * implementation it wraps.
 */
package app.delegate;

import android.content.Context;

import app.activity.continuations.AdDependencies;
import app.activity.continuations.AdSessionHolder;
import app.activity.continuations.ForwardingAdController;
import app.ad.MraidAdParser;
import app.ad.UiComponents;
import analytics.ClientErrorController;
import analytics.DefaultAdProgressTracking;
import analytics.EventController;
import app.consent.ConsentController;
import app.draratix.initialization.InitializationController;
import app.draratix.initialization.InitializationDelegator;
import preload.CacheSession;
import preload.ResourceHandle;
import app.events3.EventFlows;
import app.media.ImageCacheManager;
import app.media.JsLogger;
import app.media.PictureStore;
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
import jsengine.JsEngine;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.consent.ConsentStatus;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface AppModule {
    PlacementManager getEventPublisher();

    ConsentController getNetworkClient();

    com.draratix.android.sdk.powersavemode.PowerSaveModeListener getPowerSaveModeMonitor();

    InitializationDelegator getAdRepository();

    OverlayController getOverlayController();

    InitializationController getAdStorage();

    ConsentStatus getConsentStatus();

    JsLogger getFileStorage();

    EventFlows getSdkEventDispatcher();

    PreferencesController getWebViewManager();

    PreloadController getRequestFactory();

    /**
     * Scope that suspend work tied to this module can be launched in.
     */
    CoroutineScope getCoroutineScope();

    AdSessionHolder createAdPresenter(DefaultPresentationController presentation, UiComponents ui);

    PreloadedAdRegistry getLifecycleController();

    LorviTorAdController getMessageBus();

    /**
     * Takes a module as an explicit argument, separate from the receiver. Compared with
     * DelegatingAppModule's constructor, it omits the event bridge, dialog holder, context holder
     * and request helper.
     */
    ForwardingAdController createAdSession(AppModule applicationModule, MraidAdParser ad, PresentationBridge activityResultListener, String catalogId, String placementName, String catalogFrameParams, MutableSharedFlow events, DefaultAdProgressTracking adProgressTracking, AdStateHolder adStateTracker);

    ImageCacheManager getImageCacheManager();

    void sendEvent(LorviTorAdController controller);

    /**
     * requiredInformation is a raw List, so element types are not checked at compile time.
     */
    AdDependencies createVastAdPresenter(DefaultPresentationController presentation, ImageCacheManager imageCacheManager, PlatformData platformData, PreloadedVastData preloadedVastData, UiComponents ui, List requiredInformation);

    String getSdkVersion();

    PictureStore getViewFactory();

    /**
     * Source of the SharedPreferences that SaveInitDataCoroutine writes to.
     */
    Context getContext();

    JsEngine getConnectivity();

    NetworkController getPlacementCache();

    SessionKey getSessionKey();

    PlatformData getPlatformData();

    ClientErrorController getAdDataStore();

    ThreadAssert getThreadAssert();

    CacheSession getScreenManager();

    ResourceHandle getNavigator();

    PreloadedVastData getPreloadedVastData();

    EventController getAdCache();

    String getAppName();
}
