package com.koushikdutta.quack;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for Quack's JavaScriptObject: a JavaScript object of a QuackContext (Rhino underneath).
 * Only set(key, value), which the code uses to hand a Java object to scripts as a global.
 */
public final class JavaScriptObject {
    private final QuackContext context;
    private final Scriptable object;

    JavaScriptObject(QuackContext context, Scriptable object) {
        this.context = context;
        this.object = object;
    }

    public void set(String key, Object value) {
        synchronized (context) {
            Context.enter();
            try {
                ScriptableObject.putProperty(object, key, Context.javaToJS(value, context.scope));
            } finally {
                Context.exit();
            }
        }
    }
}
