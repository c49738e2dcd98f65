/*
 * Contract for a script engine. Methods taking a Continuation are Kotlin suspend calls, while
 * evaluate runs directly. setGlobal binds a host object under a name, listeners receive error
 * messages, and closing releases the engine.
 */
package jsengine;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface JsEngine extends Closeable {

    Object loadSharedJs(String str, Continuation<? super Boolean> continuation);

    void setGlobal(Object obj, String str);

    Object evaluate(String str);

    Object evaluateForResponse(String str, Continuation<Object> continuation);

    void prepare();

    void removeListener(EvaluationListener evaluationListener);

    void addListener(EvaluationListener evaluationListener);

    Object evaluateAsync(String str, Continuation<? super Unit> continuation);
}
