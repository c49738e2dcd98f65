/*
 * Holds the seven collaborators a VAST ad presenter needs: presentation listener, image cache,
 * platform data, preloaded VAST data, UI components, required information list and coroutine
 * scope. ForwardingAdController.createVastAdPresenter returns one, built by its delegate. All
 * fields are public and final, set once in the constructor and never changed.
 */
package app.activity.continuations;

import app.presentation.DefaultPresentationController;
import app.presentation.PresentationBridge;

import app.media.ImageCacheManager;

import platform.PlatformData;
import platform.PreloadedVastData;

import app.ad.RequiredInformation;

import app.ad.UiComponents;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class AdDependencies {

    /**
     * The field is typed PresentationBridge while the constructor takes a
     * DefaultPresentationController, so the stored listener is used only through the bridge type.
     */
    public final PresentationBridge activityResultListener;
    public final ImageCacheManager imageCacheManager;
    public final PlatformData platformData;
    public final PreloadedVastData preloadedVastData;
    public final UiComponents uiComponents;
    public final List<RequiredInformation> requiredInformation;
    public final CoroutineScope scope;

    public AdDependencies(
            DefaultPresentationController activityResultListener,
            ImageCacheManager imageCacheManager,
            PlatformData platformData,
            PreloadedVastData preloadedVastData,
            UiComponents uiComponents,
            List list,
            CoroutineScope scope) {
        // Only five arguments are null-checked. Each check throws, naming the parameter, before
        // any field is set. activityResultListener and uiComponents are stored even when null, so
        // readers of those two fields must allow for null.
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        Intrinsics.checkNotNullParameter(preloadedVastData, "preloadedVastData");
        Intrinsics.checkNotNullParameter(list, "requiredInformation");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.imageCacheManager = imageCacheManager;
        this.platformData = platformData;
        this.preloadedVastData = preloadedVastData;
        this.uiComponents = uiComponents;
        // The list reference is stored without copying, so later changes to the caller's list show
        // through this field.
        this.requiredInformation = list;
        this.scope = scope;
    }
}
