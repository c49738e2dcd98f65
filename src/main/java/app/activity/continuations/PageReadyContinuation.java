/*
 * SuspendLambda whose only work is a single call to controller.onPageReady, made inside the
 * coroutine that launched it rather than on the caller's stack.
 */
package app.activity.continuations;

import kotlin.ResultKt;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Coroutine body run on pageReady. It logs, then calls controller.onPageReady, and has
 * no suspension point, so it finishes in one step.
 */
@DebugMetadata(c = "com.draratix.android.sdk.activity.DraraTixBaseViewController$pageReady$1", f = "DraraTixBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class PageReadyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DraraTixBaseViewController controller;

    public PageReadyContinuation(DraraTixBaseViewController controller,
                                 Continuation<? super PageReadyContinuation> continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance and runs it at once, so every call logs and calls
        // onPageReady again; nothing guards against repeats.
        return new PageReadyContinuation(this.controller, (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PageReadyContinuation(this.controller, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so onPageReady is skipped in that case.
        ResultKt.throwOnFailure(obj);
        DraraTixLog.d("pageReady received");
        // The result is discarded. The call only throws NullPointerException for a null controller
        // before onPageReady is reached.
        this.controller.getClass();
        this.controller.onPageReady();
        return Unit.INSTANCE;
    }
}
