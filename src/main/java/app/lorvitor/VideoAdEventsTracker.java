package app.lorvitor;

import app.service.CoroutineActions;
import com.draratix.android.sdk.utility.DraraTixLog;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Forwards video callbacks to mediaEvents under method names unrelated to the events sent:
 * startSync thirdQuartile, loadConfig firstQuartile, saveProfile start, loadProfile skipped,
 * refreshSession click, retryRequest midpoint, loadHistory complete, clearHistory pause,
 * flushQueue resume. The remaining methods do nothing.
 */
public final class VideoAdEventsTracker implements CoroutineActions {
    @NotNull
    public final com.iab.omid.library.jungroup.adsession.media.b mediaEvents;
    /**
     * Sent with the start event only, e.g. 0.5f alongside the fixed 1.0f.
     */
    public final float volume;

    public VideoAdEventsTracker(@NotNull com.iab.omid.library.jungroup.adsession.media.b videoEvents, float f) {
        super();
        this.mediaEvents = videoEvents;
        this.volume = f;
    }

    @Override
    public final Object startSync(de.d_2<? super zd.j> continuation) {
        // Each event is logged at debug level before it is sent, even if sending then fails.
        DraraTixLog.d("onThirdQuartile");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            // An IllegalStateException anywhere in these steps is caught and logged. That event is
            // then not reported, and zd.j.a is still returned.
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "thirdQuartile", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video thirdQuartile with error msg - "));
        }

        return zd.j.a;
    }

    @Override
    public final Object loadConfig(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onFirstQuartile");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "firstQuartile", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video firstQuartile with error msg - "));
        }

        return zd.j.a;
    }

    @Override
    public final Object saveProfile(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onStart");
        try {
            // Both IllegalArgumentException and IllegalStateException are logged rather than
            // thrown for the start event.
            this.mediaEvents.a(this.volume, 1.0f);
        } catch (IllegalArgumentException | IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video start with error msg - "));
        }

        return zd.j.a;
    }

    @Override
    public final Object loadProfile(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onSkip");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "skipped", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video skipped with error msg - "));
        }
        return zd.j.a;
    }

    @Override
    public final Object stopSync(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object refreshSession(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onClick");
        try {
            // The click is reported as an adUserInteraction, and argument or state errors are only
            // logged.
            this.mediaEvents.a(com.iab.omid.library.jungroup.adsession.media.a_2.CLICK);
        } catch (IllegalStateException | IllegalArgumentException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video adUserInteraction with error msg - "));
        }
        return zd.j.a;
    }

    @Override
    public final Object fetchUserState(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object retryRequest(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onMidPoint");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "midpoint", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video midpoint with error msg - "));
        }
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
        DraraTixLog.d("onComplete");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "complete", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(),
                    "Error notifying video complete with error msg - "));
        }
        return zd.j.a;
    }

    @Override
    public final Object clearSession(de.d_2<? super zd.j> continuation) {
        return zd.j.a;
    }

    @Override
    public final Object clearHistory(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onPause");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "pause", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(), "Error notifying video pause with error msg - "));
        }
        return zd.j.a;
    }

    @Override
    public final Object flushQueue(de.d_2<? super zd.j> continuation) {
        DraraTixLog.d("onResume");
        try {
            com.iab.omid.library.jungroup.adsession.media.b events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c.b(events.a);
            com.iab.omid.library.jungroup.publisher.a_2 publisher = events.a.e;
            com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "resume", (JSONObject) null);
        } catch (IllegalStateException error) {
            DraraTixLog.e(me.l_2.k(error.getLocalizedMessage(), "Error notifying video resume with error msg - "));
        }

        return zd.j.a;
    }
}
