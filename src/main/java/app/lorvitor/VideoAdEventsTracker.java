/*
 * Turns CoroutineActions callbacks into Open Measurement video events on one MediaEvents object.
 * Nine callbacks each log a debug tag and forward to a single MediaEvents method. They catch
 * IllegalStateException, and two of them also catch IllegalArgumentException, so those failures
 * are logged instead of thrown. The other six callbacks return at once. Every method returns
 * kotlin.Unit.INSTANCE without suspending, and the order of events is left to the caller and to
 * MediaEvents.
 */
package app.lorvitor;

import app.service.CoroutineActions;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.media.InteractionType;
import com.iab.omid.library.jungroup.adsession.media.MediaEvents;
import org.jetbrains.annotations.NotNull;

/**
 * Holds no mutable state; both fields are fixed by the constructor.
 */
public final class VideoAdEventsTracker implements CoroutineActions {
    @NotNull
    public final MediaEvents mediaEvents;
    /**
     * Only saveProfile reads this, passing it as the first argument to mediaEvents.start.
     */
    public final float volume;

    public VideoAdEventsTracker(@NotNull MediaEvents videoEvents, float f) {
        super();
        this.mediaEvents = videoEvents;
        this.volume = f;
    }

    @Override
    public final Object startSync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The tag is logged before the call, so it appears even when reporting the event then
        // fails.
        DraraTixLog.d("onThirdQuartile");
        try {
            // An IllegalStateException anywhere in these steps is caught and logged. That event is
            // then not reported, and kotlin.Unit.INSTANCE is still returned.
            this.mediaEvents.thirdQuartile();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video thirdQuartile with error msg - ",
                    error.getLocalizedMessage()));
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object loadConfig(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // firstQuartile is reported from loadConfig, while thirdQuartile comes from startSync
        // above and midpoint from retryRequest below.
        DraraTixLog.d("onFirstQuartile");
        try {
            this.mediaEvents.firstQuartile();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video firstQuartile with error msg - ",
                    error.getLocalizedMessage()));
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object saveProfile(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onStart");
        try {
            // The stored float goes first and a fixed 1.0f second. A rejected argument
            // (IllegalArgumentException) is logged like a state error, and the start is then not
            // reported.
            this.mediaEvents.start(this.volume, 1.0f);
        } catch (IllegalArgumentException | IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video start with error msg - ",
                    error.getLocalizedMessage()));
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object loadProfile(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onSkip");
        try {
            // Only IllegalStateException is caught here; any other exception from skipped reaches
            // the caller.
            this.mediaEvents.skipped();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video skipped with error msg - ",
                    error.getLocalizedMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object stopSync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Like fetchUserState, waitForDelay, cancelRequest, syncSettings and clearSession below,
        // this callback has no media event and returns at once.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object refreshSession(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onClick");
        try {
            // CLICK is the only interaction type this class reports.
            this.mediaEvents.adUserInteraction(InteractionType.CLICK);
        } catch (IllegalStateException | IllegalArgumentException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video adUserInteraction with error msg - ",
                    error.getLocalizedMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object fetchUserState(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object retryRequest(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onMidPoint");
        try {
            this.mediaEvents.midpoint();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video midpoint with error msg - ",
                    error.getLocalizedMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object waitForDelay(long delay, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // delay is ignored, and no waiting happens for any value.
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
        DraraTixLog.d("onComplete");
        try {
            // Nothing here guards order: calling loadHistory twice forwards complete twice, and
            // any IllegalStateException MediaEvents throws is only logged.
            this.mediaEvents.complete();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video complete with error msg - ",
                    error.getLocalizedMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object clearSession(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // clearSession does not touch mediaEvents or any session; it only returns.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object clearHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onPause");
        try {
            // pause and resume (flushQueue below) are forwarded on their own, and no pairing
            // between them is tracked here.
            this.mediaEvents.pause();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video pause with error msg - ", error.getLocalizedMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object flushQueue(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DraraTixLog.d("onResume");
        try {
            this.mediaEvents.resume();
        } catch (IllegalStateException error) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error notifying video resume with error msg - ", error.getLocalizedMessage()));
        }

        return kotlin.Unit.INSTANCE;
    }
}
