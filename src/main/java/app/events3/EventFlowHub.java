/*
 * Keeps one shared flow per placement name and acts as a coroutine scope that uses the context of
 * the scope it was given. It also stores a factory from id and data strings to Event. A bridge
 * value is built from the JavaScript engine and this hub.
 */
package app.events3;

import java.util.LinkedHashMap;

import jsengine.QuickJsEngine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.functions.Function2;

public final class EventFlowHub<T> implements CoroutineScope {
    public final kotlin.Lazy bridge;
    public final Function2<String, String, Event> factoryMethod;
    public final LinkedHashMap flowsByPlacement;
    public final String name;
    public final CoroutineScope scope;

    public EventFlowHub(String str, Function2 function2, QuickJsEngine quickJsEngine, CoroutineScope coroutineScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "factoryMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickJsEngine, "jsEngine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.name = str;
        this.factoryMethod = function2;
        this.scope = coroutineScope;
        // EventNameSupplier is not run until bridge is first read.
        this.bridge = kotlin.LazyKt.lazy(new EventNameSupplier(quickJsEngine, this));
        this.flowsByPlacement = new LinkedHashMap();
    }

    public final SharedFlow<T> getFlow(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "placementName");
        SharedFlow<T> sharedFlow = (SharedFlow) this.flowsByPlacement.get(str);
        if (sharedFlow != null) {
            return sharedFlow;
        }
        // The flow is created on the first request and cached, so later calls with the same name
        // return the same flow. With no replay and no buffer, collectors see only values emitted
        // after they subscribe.
        Object created = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.flowsByPlacement.put(str, created);
        return (SharedFlow) created;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
