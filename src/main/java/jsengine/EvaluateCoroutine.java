/*
 * Runs a script on the engine's shared context as a coroutine body whose value is discarded; it
 * backs evaluateAsync, which runs it on the engine dispatcher. A missing context skips evaluation
 * silently. An exception is logged and passed as a message to each registered listener in list
 * order. create copies engine and script into a fresh instance bound to the caller's continuation,
 * and invoke runs that instance at once.
 */
package jsengine;

import kotlin.ResultKt;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.QuackContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "com.draratix.android.sdk.core.js.QuickJSEngine$evaluate$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String script;
    public final QuickJsEngine engine;

    public EvaluateCoroutine(QuickJsEngine engine, String script, Continuation continuation) {
        super(2, continuation);
        this.script = script;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument, the coroutine receiver, is ignored. A new instance is made per
        // invocation, so runs share no coroutine state.
        return ((EvaluateCoroutine) (Object) create(null, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, before any script runs.
        ResultKt.throwOnFailure(result);
        DraraTixLog.d(Intrinsics.stringPlus("Evaluating ", script));
        try {
            QuackContext quackContext = engine.context;
            if (quackContext != null) {
                quackContext.evaluate(script);
            }
        } catch (Exception exception) {
            DraraTixLog.e(Intrinsics.stringPlus("Exception  ", exception));
            Iterator<EvaluationListener> it = engine.listeners.iterator();
            while (it.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) it.next();
                // When the exception has no message, the stack trace text is sent instead, so
                // listeners never receive null.
                String localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = java.util.Arrays.toString(exception.getStackTrace());
                }
                evaluationListener.onError(localizedMessage);
            }
        }
        // Always returns Unit.INSTANCE, whether the script ran, threw, or no context existed.
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EvaluateCoroutine(engine, script, completion);
    }
}
