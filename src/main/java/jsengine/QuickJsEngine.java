/*
 * Wraps one script context and a list of error listeners behind JsEngine. The context is created
 * once in the constructor; if creation throws an Error, it stays null and every operation
 * degrades: evaluations return null, loading returns false and globals are skipped. Suspend entry
 * points hand a coroutine object to withContext on the given dispatcher, while evaluate runs on
 * the caller's thread. All paths share the same context and listener list, and a failure in any of
 * them notifies listeners in insertion order.
 */
package jsengine;

import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.JavaScriptObject;
import com.koushikdutta.quack.QuackContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class QuickJsEngine implements JsEngine {
    public QuackContext context;
    public final CoroutineDispatcher dispatcher;
    public final ArrayList<EvaluationListener> listeners;

    public QuickJsEngine(CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.dispatcher = defaultDispatcher;
        QuackContext quackContext = null;
        // Only Error is caught here; an Exception from create propagates out of the constructor.
        try {
            quackContext = QuackContext.create();
        } catch (Error error) {
            DraraTixLog.e(Intrinsics.stringPlus("Error creating context: ", error));
        }
        this.context = quackContext;
        this.listeners = new ArrayList<>();
    }

    @Override
    public Object loadSharedJs(String str, Continuation<? super Boolean> continuation) {
        // The coroutine is built with a null continuation; withContext supplies the real one
        // through create.
        return BuildersKt.withContext(this.dispatcher, new LoadSharedJsCoroutine(this, str, null), continuation);
    }

    @Override
    public void setGlobal(Object obj, String key) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        QuackContext quackContext = this.context;
        if (quackContext == null) {
            return;
        }
        JavaScriptObject globalObject = quackContext.getGlobalObject();
        // The global is skipped when either the context or its global object is missing, with no
        // error raised.
        if (globalObject != null) {
            globalObject.set(key, obj);
        }
    }

    @Override
    public Object evaluate(String script) {
        Intrinsics.checkNotNullParameter(script, "script");
        // Runs synchronously on the calling thread. evaluateForResponse handles null and listeners
        // the same way but switches to the dispatcher first.
        DraraTixLog.d(Intrinsics.stringPlus("Evaluating script ", script));
        try {
            QuackContext quackContext = this.context;
            if (quackContext != null) {
                return quackContext.evaluate(script);
            }
            return null;
        } catch (Exception exception) {
            DraraTixLog.e("Evaluate " + script + " failed with exception " + exception, exception);
            Iterator<EvaluationListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                EvaluationListener evaluationListener = (EvaluationListener) iterator.next();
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
    public Object evaluateForResponse(String str, Continuation<Object> continuation) {
        return BuildersKt.withContext(this.dispatcher, new EvaluateForResponseCoroutine(this, str, null), continuation);
    }

    @Override
    public void prepare() {
    }

    @Override
    public void removeListener(EvaluationListener evaluationListener) {
        Intrinsics.checkNotNullParameter(evaluationListener, "listener");
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays
        // registered once.
        this.listeners.remove(evaluationListener);
    }

    @Override
    public void addListener(EvaluationListener evaluationListener) {
        Intrinsics.checkNotNullParameter(evaluationListener, "listener");
        // Duplicates are kept, so a listener added twice is called twice per error.
        this.listeners.add(evaluationListener);
    }

    @Override
    public void close() {
        // Closing when no context was created does nothing.
        QuackContext quackContext = this.context;
        if (quackContext == null) {
            return;
        }
        quackContext.close();
    }

    @Override
    public Object evaluateAsync(String script, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(this.dispatcher, new EvaluateCoroutine(this, script, null), continuation);
        // Any result other than the suspension marker is replaced by Unit.INSTANCE, so the script's value
        // never reaches the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
