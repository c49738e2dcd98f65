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
 * MainDispatcherLoader.a as dispatcher.
 */
public final class ControllerInitAction extends Lambda implements Function0 {

    public final DraraTixBaseViewController controller;

    public ControllerInitAction(DraraTixBaseViewController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        DraraTixBaseViewController controller = this.controller;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The dispatcher passed here replaces the one in the controller's context for this
        // coroutine.
        BuildersKt.c(controller,
                     MainDispatcherLoader.a,
                     null,
                     new NetworkErrorDialogCoroutine(controller, null),
                     2);
        return Unit.INSTANCE;
    }
}
