/*
 * Turns an event name plus an optional message into a concrete Event. "crash" produces a
 * DeviceCrashEvent with the app state's API token and the builder's context. Three log-style names
 * produce a PlayerEvent with supplier and device ids. Any other name is logged and yields null.
 * Set message before calling build; it is copied only when non-empty.
 */
package app.events2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import app.placement2.AppState;
import app.util3.Logger2;

public final class EventBuilder {

    public final String eventName;
    public final Context context;
    public String message;

    /**
     * Defaults to a log event bound to the context held in AppState.
     */
    public EventBuilder() {
        this.eventName = "log";
        this.context = AppState.instance.context;
    }

    public EventBuilder(String name, @NonNull Application application) {
        this.eventName = name;
        this.context = application;
    }

    public final Event build() {
        Event ev;
        String name = this.eventName;

        switch (name) {
            case "crash":
                ev = new DeviceCrashEvent(
                        this.eventName,
                        AppState.instance.apiToken,
                        this.context);
                break;
            case "clean_cache":
            case "fail_send_event":
            case "log":
                ev = new PlayerEvent(
                        this.eventName,
                        AppState.getPlayerSupplierId(),
                        AppState.instance.deviceId

                );
                break;
            default:
                Logger2.logUnknownEvent();
                ev = null;
        }

        if (ev != null) {
            if (this.message != null && this.message.length() > 0) {
                ev.message = this.message;
            }
        }
        return ev;
    }
}
