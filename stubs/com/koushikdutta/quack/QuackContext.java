package com.koushikdutta.quack;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in for Quack's QuackContext (a QuickJS binding that no registry serves): it hands each
 * script on to Mozilla Rhino (org.mozilla:rhino), in one scope for the context's life. Only the
 * members the code calls: create, evaluate, getGlobalObject, close.
 */
public final class QuackContext {
    final ScriptableObject scope;
    private boolean closed;

    private QuackContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    public static QuackContext create() {
        return new QuackContext();
    }

    /** Runs the script; its value comes back as a Java value (null for undefined). */
    public synchronized Object evaluate(String script) {
        if (closed) throw new IllegalStateException("QuackContext is closed");
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, "script", 1, null);
            if (result == null || result instanceof Undefined) return null;
            if (result instanceof CharSequence) return result.toString();
            if (result instanceof Boolean || result instanceof Number) return result;
            return Context.jsToJava(result, Object.class);
        } finally {
            Context.exit();
        }
    }

    public JavaScriptObject getGlobalObject() {
        return new JavaScriptObject(this, scope);
    }

    public synchronized void close() {
        closed = true;
    }
}
