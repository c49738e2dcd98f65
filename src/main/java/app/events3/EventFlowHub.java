package app.events3;

import java.util.LinkedHashMap;

import jsengine.QuickJsEngine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.ContextScope;

import le.p_2;

/**
 * Keeps one shared flow per placement name and runs coroutines in the scope it was given.
 */
public final class EventFlowHub<T> implements CoroutineScope {
    public final zd.i bridge;
    public final p_2<String, String, Event> factoryMethod;
    public final LinkedHashMap flowsByPlacement;
    public final String name;
    public final CoroutineScope scope;

    public EventFlowHub(String str, p_2 function2, QuickJsEngine quickJsEngine, ContextScope coroutineScope) {
        me.l_2.f(function2, "factoryMethod");
        me.l_2.f(quickJsEngine, "jsEngine");
        me.l_2.f(coroutineScope, "scope");
        this.name = str;
        this.factoryMethod = function2;
        this.scope = coroutineScope;
        this.bridge = com.google.gson.internal.f_2.a(new EventNameSupplier(quickJsEngine, this));
        this.flowsByPlacement = new LinkedHashMap();
    }

    /**
     * Creates the flow lazily on first request for a placement.
     */
    public final SharedFlow<T> getFlow(String str) {
        me.l_2.f(str, "placementName");
        SharedFlow<T> sharedFlow = (SharedFlow) this.flowsByPlacement.get(str);
        if (sharedFlow != null) {
            return sharedFlow;
        }
        Object created = SharedFlowKt.b(0, null, 6);
        // The new flow is stored before returning, so later calls for the same placement get the
        // same instance.
        this.flowsByPlacement.put(str, created);
        return (SharedFlow) created;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final de.f_2 getCoroutineContext() {
        // Delegates to the supplied scope, so cancelling that scope also cancels work launched
        // here.
        return this.scope.getCoroutineContext();
    }
}
