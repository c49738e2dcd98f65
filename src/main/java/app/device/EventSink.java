package app.device;

import android.content.Context;

/** The application context that DefaultContextHolder hands to the survey SDK copy's steps. */
public final class EventSink {
    public final Context context;

    public EventSink(Context context) {
        this.context = context;
    }
}
