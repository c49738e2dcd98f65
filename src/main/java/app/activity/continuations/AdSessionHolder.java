/*
 * Holds the presentation listener, UI components and coroutine scope for an ad presenter.
 * ForwardingAdController.createAdPresenter hands one back from its delegate.
 */
package app.activity.continuations;

import app.presentation.DefaultPresentationController;
import app.presentation.PresentationBridge;

import app.ad.UiComponents;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class AdSessionHolder {

    public final PresentationBridge activityResultListener;
    public final UiComponents uiComponents;
    public final CoroutineScope scope;

    public AdSessionHolder(DefaultPresentationController activityResultListener, UiComponents uiComponents, CoroutineScope scope) {
        // Only scope is null-checked. The listener and UI components are stored even when null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.uiComponents = uiComponents;
        this.scope = scope;
    }
}
