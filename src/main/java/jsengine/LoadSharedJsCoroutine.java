package jsengine;

import com.google.gson.internal.h;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.QuackContext;

import fe.e_2;
import fe.i;

import java.util.Iterator;

import le.p_2;

import de.d_2;

import zd.j;

/**
 * Body of loadSharedJs: the result is true only if the whole script evaluated without throwing.
 */
@e_2(c = "com.draratix.android.sdk.core.js.QuickJSEngine$loadSharedJS$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class LoadSharedJsCoroutine extends i implements p_2 {
    public final QuickJsEngine engine;
    public final String script;

    public LoadSharedJsCoroutine(QuickJsEngine engine, String script, d_2 continuation) {
        super(2, continuation);
        this.engine = engine;
        this.script = script;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is ignored; a fresh instance bound to the given completion is run.
        return ((LoadSharedJsCoroutine) create(null, (d_2) o1)).invokeSuspend(j.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        h.d(result);
        boolean success = false;
        QuackContext quackContext = engine.context;
        // A missing context is logged but not reported to listeners, unlike an evaluation failure.
        if (quackContext == null) {
            DraraTixLog.e("There was an error creating the JS Interpreter");
            return Boolean.FALSE;
        }

        try {
            quackContext.evaluate(script);
            // Set only after evaluate returns, so any exception leaves the result false.
            success = true;
        } catch (Exception exception) {
            // Neither script nor exception is logged here; listeners receive the message instead.
            DraraTixLog.e("Error loading shared code");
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
        return success;
    }

    @Override
    public d_2<j> create(Object o, d_2<?> completion) {
        return (d_2<j>) (d_2) new LoadSharedJsCoroutine(engine, script, completion);
    }
}
