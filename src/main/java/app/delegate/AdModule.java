/*
 * Extends the application-wide module contract with accessors for one ad: the parsed ad, its
 * progress tracking and state holders, placement and catalog strings, and a shared flow of catalog
 * events that consumers collect. DelegatingAppModule is the shown implementation.
 */
package app.delegate;

import app.ad.MraidAdParser;
import app.analytics.AdProgressTracking;
import dialog.DialogHolder;
import network.ContextHolder;
import app.presentation.AdStateHolder;
import app.presentation.PresentationBridge;
import bridge.AdEventBridge;
import request.AdRequestHelper;
import app.media2.CatalogEvent;

import kotlinx.coroutines.flow.SharedFlow;

public interface AdModule extends AppModule {
    AdStateHolder getAdStateTracker();

    MraidAdParser getAd();

    AdProgressTracking getAdSettings();

    ContextHolder getAdPlacement();

    AdRequestHelper getRenderState();

    String getPlacementName();

    PresentationBridge getActivityResultListener();

    SharedFlow<CatalogEvent> getEventFlow();

    DialogHolder getAdViewState();

    AdEventBridge getEventRouter();

    String getCatalogId();

    String getCatalogFrameParams();
}
