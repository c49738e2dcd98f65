/*
 * Lazily created single instance holding a WebUtilsKt, the AppConfigUtils instance, a volume
 * starting at 0, and a listener and ViewabilityRegistry that start null.
 */
package omid;

import app.media.WebUtilsKt;
import app.util.AppConfigUtils;
import events.AdClickEvent;
import session.SessionCallback;
import session.SessionListener;

public final class SessionManager implements SessionCallback, AdClickEvent {
    public final AppConfigUtils timer;
    public final WebUtilsKt omidBridgeTask;
    public float volume = 0.0f;
    public SessionListener listener;
    public ViewabilityRegistry sessionRegistry;
    public static SessionManager instance;

    public SessionManager(WebUtilsKt omidBridgeTask, AppConfigUtils timer) {
        this.omidBridgeTask = omidBridgeTask;
        this.timer = timer;
    }
    /**
     * Creates the instance with a new WebUtilsKt and AppConfigUtils.INSTANCE on the first call,
     * then returns that same object.
     */
    public static SessionManager getInstance() {
        if(instance == null){
            AppConfigUtils appConfigUtils = AppConfigUtils.INSTANCE;
            WebUtilsKt omidBridgeRunnable = new WebUtilsKt();
            instance = new SessionManager(omidBridgeRunnable, appConfigUtils);
        }
        return instance;
    }

}
