package jsengine;

import com.google.gson.internal.h;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.QuackContext;

import fe.e_2;
import fe.i;

import java.util.Iterator;

import le.p_2;

import kotlin.support.l_2;

import de.d_2;

import zd.j;

/**
 * Body of evaluateForResponse: returns the script's value, or null when the context is missing or
 * evaluation throws.
 */
@e_2(c = "com.draratix.android.sdk.core.js.QuickJSEngine$evaluateForResponse$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateForResponseCoroutine extends i implements p_2 {
    public final String script;
    public final QuickJsEngine engine;

    public EvaluateForResponseCoroutine(QuickJsEngine engine, String script, d_2 continuation) {
        super(2, continuation);
        this.script = script;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is ignored; a fresh instance bound to the given completion is run.
        return ((EvaluateForResponseCoroutine) create(null, (d_2) o1)).invokeSuspend(j.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        h.d(result);
        DraraTixLog.d(l_2.k(script, "Evaluating "));
        try {
            QuackContext quackContext = engine.context;
            if (quackContext != null) {
                return quackContext.evaluate(script);
            }
            return null;
        } catch (Exception exception) {
            // The full script text goes into the error log along with the exception.
            DraraTixLog.e("Evaluate " + script + " failed with exception " + exception, exception);
            Iterator<EvaluationListener> it = engine.listeners.iterator();
            while (it.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) it.next();
                // Listeners never receive null: a string built from the stack trace is sent when
                // the message is missing.
                String localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = exception.getStackTrace().toString();
                }
                evaluationListener.onError(localizedMessage);
            }
            return null;
        }
    }

    @Override
    public d_2<j> create(Object o, d_2<?> completion) {
        // Each start gets a new instance with the same engine and script.
        return (d_2<j>) (d_2) new EvaluateForResponseCoroutine(engine, script, completion);
    }
}
