/*
 * Caches web views by view name and browser presenters by base ad id in two insertion-ordered
 * maps, creating each one on a miss. Building a presenter binds a JS-side view model through
 * BoundViewModel, wraps it in an event sink, adds a collector over the placement's UI event flow,
 * and stores the result. removeView can also destroy the cached view, while removeViewModelById
 * only drops the map entry, so the next request builds a new presenter.
 */
package app.presentation;

import android.content.Context;

import app.events3.DefaultFilterEventCollector;
import app.events3.EventFlows;
import app.events3.DraraTixEventBus;
import app.presenter.PresenterEvent;

import browser.presenter.BannerEvent;
import browser.presenter.BrowserPresenter;
import browser.presenter.DraraTixBrowserPresenter;
import browser.presenter.EventSinkImpl;

import jsengine.JsEngine;
import jsengine.QuickJsEngine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.internal.Intrinsics;

import webview.DraraTixWebView;

import java.util.LinkedHashMap;

/**
 * Creates and caches the web views, keyed by view name, and the browser view models,
 * keyed by base ad id.
 */
public final class AdViewModelRegistry implements OverlayController {

    public final EventFlows eventBus;
    public final JsEngine jsEngine;
    public final CoroutineScope coroutineScope;
    /**
     * Maps view name to DraraTixWebView.
     */
    public final LinkedHashMap placementViews;
    /**
     * Maps base ad id to BrowserPresenter.
     */
    public final LinkedHashMap adViewModels;

    public AdViewModelRegistry(DraraTixEventBus eventBus, QuickJsEngine jsEngine, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.eventBus = eventBus;
        this.jsEngine = jsEngine;
        this.coroutineScope = coroutineScope;
        this.placementViews = new LinkedHashMap<>();
        this.adViewModels = new LinkedHashMap<>();
    }

    public final DraraTixWebView getOrCreateView(Context context,
                                               String placementName,
                                               String viewName) {
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        // The lookup uses viewName alone, so a cached view keeps the placement it was first
        // attached to, even when a later call passes a different placementName.
        DraraTixWebView view = (DraraTixWebView) placementViews.get(viewName);
        if (view == null) {
            view = new DraraTixWebView(context, null, 30);
            view.attachPresenter(placementName, viewName, null);
            placementViews.put(viewName, view);
        }
        return view;
    }

    @Override
    public final void removeView(String viewModelId, boolean destroyView) {
        // With destroyView false the view stays alive for whoever still holds it; it is only
        // forgotten here.
        if (destroyView) {
            DraraTixWebView view = (DraraTixWebView) placementViews.get(viewModelId);
            if (view != null) {
                view.destroy();
            }
        }
        // Removed in both cases, so the next getOrCreateView for this name builds a fresh view.
        placementViews.remove(viewModelId);
    }

    /** Drops the browser view model of the ad [baseAdId] names; it is made again when asked for. */
    @Override
    public final void removeViewModelById(String baseAdId) {
        adViewModels.remove(baseAdId);
    }

    public final BrowserPresenter getOrCreateViewModel(BannerEvent listener,
                                                       String placementName,
                                                       String baseAdId) {
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(baseAdId, "baseAdId");
        // A cached presenter is returned as is, even when the listener or placementName differ
        // from the first call.
        BrowserPresenter browserViewModel = (BrowserPresenter) adViewModels.get(baseAdId);
        if (browserViewModel == null) {
            SharedFlow<PresenterEvent> uiEvents = eventBus.uiEvents(placementName);
            JsEngine jsEngine = this.jsEngine;
            CoroutineScope coroutineScope = this.coroutineScope;
            Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");

            // The id sits between single quotes as a JS string literal; whatever the script
            // returns becomes the bridge's viewModelId.
            String bindScript = 
                    "HYPRPresentationController.bindBrowserViewModel('" + baseAdId + "');";
            BoundViewModel boundPresentationBridge = new BoundViewModel(
                    jsEngine, 3, bindScript, "HYPRPresentationController.destroyBaseViewModel");
            EventSinkImpl viewModelScope = new EventSinkImpl(boundPresentationBridge, coroutineScope);
            // The collector reads the same placement flow that is handed to the presenter.
            DefaultFilterEventCollector<PresenterEvent> collector = new DefaultFilterEventCollector<>(uiEvents, coroutineScope);

            BrowserPresenter newViewModel = new DraraTixBrowserPresenter(
                    listener, placementName, uiEvents, baseAdId, jsEngine,
                    coroutineScope, boundPresentationBridge, viewModelScope, collector);

            // Stored only after every part is built, so if binding or construction throws, no
            // entry is left behind.
            adViewModels.put(baseAdId, newViewModel);
            browserViewModel = newViewModel;
        }
        return browserViewModel;
    }
}
