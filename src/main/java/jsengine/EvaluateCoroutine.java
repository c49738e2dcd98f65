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
 * Body of evaluateAsync: runs the script only for its side effects, and failures go to listeners
 * rather than being thrown.
 */
@e_2(c = "com.draratix.android.sdk.core.js.QuickJSEngine$evaluate$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateCoroutine extends i implements p_2 {
    public final String script;
    public final QuickJsEngine engine;

    public EvaluateCoroutine(QuickJsEngine engine, String script, d_2 continuation) {
        super(2, continuation);
        this.script = script;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is ignored; a fresh instance bound to the given completion is run.
        return ((EvaluateCoroutine) create(null, (d_2) o1)).invokeSuspend(j.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        h.d(result);
        DraraTixLog.d(l_2.k(script, "Evaluating "));
        try {
            QuackContext quackContext = engine.context;
            if (quackContext != null) {
                quackContext.evaluate(script);
            }
        } catch (Exception exception) {
            DraraTixLog.e(l_2.k(exception, "Exception  "));
            Iterator<EvaluationListener> it = engine.listeners.iterator();
            while (it.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) it.next();
                String localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = exception.getStackTrace().toString();
                }
                evaluationListener.onError(localizedMessage);
            }
        }
        // Always returns j.a, whether the script ran, threw, or no context existed.
        return j.a;
    }

    @Override
    public d_2<j> create(Object o, d_2<?> completion) {
        // Each start gets a new instance with the same engine and script.
        return (d_2<j>) (d_2) new EvaluateCoroutine(engine, script, completion);
    }
}
