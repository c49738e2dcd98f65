package volume;

import android.content.Context;
import android.media.AudioManager;

/** Reads the device's media volume for the measurement copy. */
public final class OmidSdkWrapper {
    /** The music stream's volume as a fraction of its maximum, 0 when it can't be read. */
    public final float currentVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return 0.0f;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0.0f : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }
}
