package app.lorvitor;

import app.service.CoroutineActions;

/**
 * Every method returns zd.j.a at once. createVideoEvents in LorviTorSessionController hands
 * this out, so video callbacks on that controller report nothing.
 */
public final class NoOpTrackingListener implements CoroutineActions {
    @Override
    public final Object startSync(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object loadConfig(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object saveProfile(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object loadProfile(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object stopSync(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object refreshSession(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object fetchUserState(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object retryRequest(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object waitForDelay(long delay, de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object cancelRequest(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object syncSettings(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object loadHistory(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object clearSession(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object clearHistory(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object flushQueue(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }
}
