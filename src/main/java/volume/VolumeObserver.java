package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import omid.SessionManager;
import session.SessionListener;

/**
 * The session manager's listener for the device volume: on each settings change it reads the media
 * volume and keeps it in the session manager.
 */
public final class VolumeObserver extends ContentObserver implements SessionListener {
    public final Context context;
    public final OmidSdkWrapper volumeReader;
    public final SessionManager sessionManager;

    public VolumeObserver(Handler handler, Context context, OmidSdkWrapper volumeReader, SessionManager sessionManager) {
        super(handler);
        this.context = context;
        this.volumeReader = volumeReader;
        this.sessionManager = sessionManager;
        sessionManager.volume = volumeReader.currentVolume(context);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        sessionManager.volume = volumeReader.currentVolume(context);
    }
}
