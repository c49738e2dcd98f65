/*
 * Bundles the same seven collaborators as AdDependencies, but rejects null for every argument. It
 * also acts as a CoroutineScope by returning the wrapped scope's context. Coroutines launched on
 * it therefore run as children of that scope's job and on its dispatcher, and cancelling the
 * wrapped scope cancels them too.
 */
package app.activity.continuations;

import kotlin.coroutines.CoroutineContext;

import app.presentation.PresentationBridge;

import app.ad.RequiredInformation;

import app.media.ImageCacheManager;

import platform.PlatformData;
import platform.PreloadedVastData;

import app.ad.UiComponents;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class AdPresentationScope implements CoroutineScope {

    public final PresentationBridge activityResultListener;
    public final ImageCacheManager imageCacheManager;
    public final PlatformData platformData;
    public final PreloadedVastData preloadedVastData;
    public final UiComponents uiComponents;
    public final List<RequiredInformation> requiredInformation;
    public final CoroutineScope scope;

    public AdPresentationScope(
            PresentationBridge activityResultListener,
            ImageCacheManager imageCacheManager,
            PlatformData platformData,
            PreloadedVastData preloadedVastData,
            UiComponents uiComponents,
            List<? extends RequiredInformation> list,
            CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        Intrinsics.checkNotNullParameter(preloadedVastData, "preloadedVastData");
        Intrinsics.checkNotNullParameter(uiComponents, "uiComponents");
        Intrinsics.checkNotNullParameter(list, "requiredInformation");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.imageCacheManager = imageCacheManager;
        this.platformData = platformData;
        this.preloadedVastData = preloadedVastData;
        this.uiComponents = uiComponents;
        // The unchecked cast only widens the static element type. The same list object is kept,
        // and its elements are read as RequiredInformation.
        this.requiredInformation = (List<RequiredInformation>) list;
        this.scope = scope;
    }

    /**
     * Reads the wrapped scope's context on each call instead of caching it at construction, so
     * this scope always mirrors the wrapped one.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
