/*
 * Extends the view model id with a suspending destroy and two ways to publish an event: one
 * suspends through a continuation, the other returns its result directly.
 */
package app.presentation;

import java.util.Map;

public interface ViewModelBridge extends ViewModelIdentity {

    Object destroy(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object publishEventSuspend(String eventName, Map<String, ?> publishData, kotlin.coroutines.Continuation<Object> continuation);

    Object publishEvent(String eventName, Map<String, ?> publishData);
}
