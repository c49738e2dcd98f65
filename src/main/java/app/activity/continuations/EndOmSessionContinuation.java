/*
 * Coroutine body that ends the controller's session. It logs, fetches the UserInfoLoader from
 * getLorviTor and calls endSession on it when one is present. The body has no suspension point, so
 * a single invokeSuspend call runs it to completion. invoke and create each build a fresh instance
 * bound to the same controller, so every launch starts from its own state.
 */
package app.activity.continuations;

import kotlin.ResultKt;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.lorvitor.UserInfoLoader;

import kotlin.Unit;

@DebugMetadata(c = "com.draratix.android.sdk.activity.DraraTixBaseViewController$endOMSession$1", f = "DraraTixBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class EndOmSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DraraTixBaseViewController controller;

    public EndOmSessionContinuation(
            DraraTixBaseViewController controller,
            Continuation<? super EndOmSessionContinuation> continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for this completion and runs it at once with Unit as the incoming
        // result, leaving this instance untouched.
        return new EndOmSessionContinuation(this.controller, (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The double cast only adapts the generic type. The object is a new
        // EndOmSessionContinuation wired to the given completion.
        return (Continuation<Unit>) (Continuation)
                new EndOmSessionContinuation(this.controller, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result, so a failed resumption never reaches the logging or
        // endSession.
        ResultKt.throwOnFailure(obj);
        DraraTixLog.d("endOMSession");
        UserInfoLoader messageBus = this.controller.getLorviTor();
        // With no session the body only logs and still completes with Unit.
        if (messageBus != null) {
            messageBus.endSession();
        }
        return Unit.INSTANCE;
    }
}
