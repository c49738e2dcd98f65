package app.service;

import zd.j;

/**
 * Each action takes its completion as the last argument and returns a plain Object rather than a
 * typed result.
 */
public interface CoroutineActions {

    Object loadConfig(de.d_2<? super j> $completion);
    Object fetchUserState(de.d_2<? super j> $completion);
    Object syncSettings(de.d_2<? super j> $completion);
    Object refreshSession(de.d_2<? super j> $completion);
    Object clearSession(de.d_2<? super j> $completion);
    Object loadProfile(de.d_2<? super j> $completion);
    Object saveProfile(de.d_2<? super j> $completion);
    Object waitForDelay(long delayMillis, de.d_2<? super j> $completion);
    Object startSync(de.d_2<? super j> $completion);
    Object stopSync(de.d_2<? super j> $completion);
    Object retryRequest(de.d_2<? super j> $completion);
    Object cancelRequest(de.d_2<? super j> $completion);
    Object loadHistory(de.d_2<? super j> $completion);
    Object clearHistory(de.d_2<? super j> $completion);
    Object flushQueue(de.d_2<? super j> $completion);
}
