/*
 * Pairs a presentation listener and UI components with a coroutine scope, and serves as a
 * CoroutineScope itself by returning the wrapped scope's context. Coroutines launched on it share
 * that scope's job and dispatcher. Unlike AdSessionHolder, which carries the same three fields, it
 * rejects null for each of them.
 */
package app.activity.continuations;

import kotlin.coroutines.CoroutineContext;

import app.presentation.PresentationBridge;

import app.ad.UiComponents;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class ViewScope implements CoroutineScope {

    public final PresentationBridge activityResultListener;
    public final UiComponents uiComponents;
    public final CoroutineScope scope;

    public ViewScope(PresentationBridge activityResultListener, UiComponents uiComponents, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(uiComponents, "uiComponents");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.uiComponents = uiComponents;
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
