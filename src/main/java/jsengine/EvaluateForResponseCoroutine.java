/*
 * Runs a script on the engine's context on behalf of evaluateForResponse and hands back whatever
 * the context's evaluate returns. Null comes back in two cases: the engine has no context, or
 * evaluation threw. In the second case the exception is logged together with the script, and each
 * listener gets its message. Instances are made per call through create, which binds engine and
 * script to the caller's continuation.
 */
package jsengine;

import kotlin.ResultKt;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.QuackContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "com.draratix.android.sdk.core.js.QuickJSEngine$evaluateForResponse$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateForResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String script;
    public final QuickJsEngine engine;

    public EvaluateForResponseCoroutine(QuickJsEngine engine, String script, Continuation continuation) {
        super(2, continuation);
        this.script = script;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((EvaluateForResponseCoroutine) (Object) create(null, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DraraTixLog.d(Intrinsics.stringPlus("Evaluating ", script));
        try {
            QuackContext quackContext = engine.context;
            if (quackContext != null) {
                // The script's value is returned unchanged, so the caller sees the raw object from
                // the context.
                return quackContext.evaluate(script);
            }
            return null;
        } catch (Exception exception) {
            // The log line includes the full script text and passes the exception as its cause.
            DraraTixLog.e("Evaluate " + script + " failed with exception " + exception, exception);
            Iterator<EvaluationListener> it = engine.listeners.iterator();
            while (it.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) it.next();
                // With no localized message, listeners get the stack trace rendered as text
                // instead.
                String localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = Arrays.toString(exception.getStackTrace());
                }
                evaluationListener.onError(localizedMessage);
            }
            return null;
        }
    }

    @Override
    public Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EvaluateForResponseCoroutine(engine, script, completion);
    }
}
