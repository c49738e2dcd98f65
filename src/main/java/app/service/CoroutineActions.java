/*
 * Declares operations in Kotlin's continuation-passing form: each takes a Continuation as its last
 * parameter and returns Object, which by Kotlin's convention is either the result or a suspension
 * marker.
 */
package app.service;

import kotlin.Unit;

public interface CoroutineActions {

    /**
     * Each completion type is Unit, so callers get no value back, only resumption.
     */
    Object loadConfig(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object fetchUserState(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object syncSettings(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object refreshSession(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object clearSession(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object loadProfile(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object saveProfile(kotlin.coroutines.Continuation<? super Unit> $completion);
    /**
     * Only member with an extra argument, the delay length in milliseconds, placed before the
     * continuation.
     */
    Object waitForDelay(long delayMillis, kotlin.coroutines.Continuation<? super Unit> $completion);
    Object startSync(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object stopSync(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object retryRequest(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object cancelRequest(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object loadHistory(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object clearHistory(kotlin.coroutines.Continuation<? super Unit> $completion);
    Object flushQueue(kotlin.coroutines.Continuation<? super Unit> $completion);
}
