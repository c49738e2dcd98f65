package app.delegate;

import app.ad.MraidAdParser;
import app.analytics.AdProgressTracking;
import app.media.ActivityCallbacks;
import app.network.AdPlacement;
import app.presentation.AdStateHolder;
import app.presentation.PresentationBridge;
import app.service.EventRouter;
import app.service.RenderState;
import vast.tracking.BannerEvent;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Adds the values that belong to one ad on top of the shared services, such as its placement,
 * catalog ids and event flow.
 */
public interface AdModule extends AppModule {
    AdStateHolder getAdStateTracker();

    MraidAdParser getAd();

    AdProgressTracking getAdProgressTracking();

    AdPlacement getAdPlacement();

    RenderState getRenderState();

    String getPlacementName();

    PresentationBridge getActivityResultListener();

    SharedFlow<BannerEvent> getEventFlow();

    ActivityCallbacks getActivityCallbacks();

    EventRouter getEventRouter();

    String getCatalogId();

    String getCatalogFrameParams();
}
