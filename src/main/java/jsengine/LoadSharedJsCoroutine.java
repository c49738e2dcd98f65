/*
 * Loads shared script code into the engine's context and reports success as a Boolean for
 * loadSharedJs. False comes back both when the context is missing and when evaluation throws, but
 * only the throwing case notifies listeners; a missing context is only logged. Any value the
 * script produces is dropped.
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

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "com.draratix.android.sdk.core.js.QuickJSEngine$loadSharedJS$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class LoadSharedJsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickJsEngine engine;
    public final String script;

    public LoadSharedJsCoroutine(QuickJsEngine engine, String script, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.script = script;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((LoadSharedJsCoroutine) (Object) create(null, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Stays false unless evaluate returns normally.
        boolean success = false;
        QuackContext quackContext = engine.context;
        if (quackContext == null) {
            DraraTixLog.e("There was an error creating the JS Interpreter");
            return Boolean.FALSE;
        }

        try {
            quackContext.evaluate(script);
            success = true;
        } catch (Exception exception) {
            DraraTixLog.e("Error loading shared code");
            Iterator<EvaluationListener> it = engine.listeners.iterator();
            while (it.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) it.next();
                String localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage == null) {
                    // This fallback puts the exception's own text before the stack trace, unlike
                    // the other evaluation paths, which send only the trace.
                    localizedMessage = exception + " " + Arrays.toString(exception.getStackTrace());
                }
                evaluationListener.onError(localizedMessage);
            }
        }
        // Boxed to Boolean because invokeSuspend returns Object.
        return success;
    }

    @Override
    public Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadSharedJsCoroutine(engine, script, completion);
    }
}
