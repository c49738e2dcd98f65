/*
 * Provides a CoroutineActions with no state whose callbacks neither suspend nor keep the
 * continuation, so a caller's suspend call completes without suspending and yields kotlin.Unit.
 * Because it holds no fields, one instance can be shared, and calls may arrive in any order or
 * repeat with no effect.
 */
package app.lorvitor;

import app.service.CoroutineActions;

/**
 * Every method returns kotlin.Unit.INSTANCE at once. createVideoEvents in LorviTorSessionController hands
 * this out, so video callbacks on that controller report nothing.
 */
public final class NoOpTrackingListener implements CoroutineActions {
    /**
     * VideoAdEventsTracker reports thirdQuartile for this callback, but here nothing is sent.
     */
    @Override
    public final Object startSync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object loadConfig(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object saveProfile(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object loadProfile(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The continuation is never resumed; returning kotlin.Unit.INSTANCE directly, rather than a
     * suspension marker, is what ends the call.
     */
    @Override
    public final Object stopSync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object refreshSession(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object fetchUserState(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object retryRequest(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The delay is ignored, so zero, negative or very large values all return at once and no time
     * passes.
     */
    @Override
    public final Object waitForDelay(long delay, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object cancelRequest(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object syncSettings(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object loadHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * It clears nothing, because the object holds no session or other state to reset.
     */
    @Override
    public final Object clearSession(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object clearHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A resume signal is swallowed here, whereas VideoAdEventsTracker forwards the same callback
     * to mediaEvents.resume.
     */
    @Override
    public final Object flushQueue(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
