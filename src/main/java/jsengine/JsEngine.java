package jsengine;

import java.io.Closeable;

import de.d_2;

import zd.j;

/**
 * Closeable, so whoever creates an engine is responsible for closing it once no more scripts will
 * run.
 */
public interface JsEngine extends Closeable {

    Object loadSharedJs(String str, d_2<? super Boolean> continuation);

    void setGlobal(Object obj, String str);

    Object evaluate(String str);

    Object evaluateForResponse(String str, d_2<Object> continuation);

    void prepare();

    void removeListener(EvaluationListener evaluationListener);

    void addListener(EvaluationListener evaluationListener);

    Object evaluateAsync(String str, d_2<? super j> continuation);
}
