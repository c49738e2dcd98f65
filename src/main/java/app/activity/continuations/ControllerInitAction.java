/*
 * Function0 callback: each invocation launches a new coroutine and returns Unit at once, without
 * waiting for that coroutine to finish.
 */
package app.activity.continuations;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Zero-argument callback that starts NetworkErrorDialogCoroutine with the controller as scope and
 * MainDispatcherLoader.dispatcher as dispatcher.
 */
public final class ControllerInitAction extends Lambda implements Function0 {

    public final DraraTixBaseViewController controller;

    public ControllerInitAction(DraraTixBaseViewController controller) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        DraraTixBaseViewController controller = this.controller;
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        // The controller is the receiver scope, so its job becomes the parent and cancelling the
        // controller cancels the dialog coroutine. CoroutineStart.DEFAULT schedules the body right
        // away. The lambda ignores its scope argument and passes only the controller and the
        // continuation on.
        BuildersKt.launch(controller,
                     MainDispatcherLoader.dispatcher,
                     kotlinx.coroutines.CoroutineStart.DEFAULT,
                     (scope, c) -> NetworkErrorDialogCoroutineKt.networkErrorDialogCoroutine(controller, (kotlin.coroutines.Continuation) c));
        // Returns Unit to satisfy Function0; the launched job is not returned, so callers cannot
        // join or cancel it through this callback.
        return Unit.INSTANCE;
    }
}
