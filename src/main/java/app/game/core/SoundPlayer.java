/*
 * Loads three raw sound resources into one SoundPool set up for game audio with at most two
 * streams at once. The constructor fills the pool and stores the returned sound IDs; playGameSound
 * reads the shared PreferenceStore on each call and plays only the third sound.
 */
package app.game.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import com.velvera.bird.R;

import app.locale.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer
{
    public final SoundPool soundPool;
    public final int soundIdSecond;
    public final int soundIdFirst;
    public final int soundIdPlay;

    public final void playGameSound()
    {
        if(PreferenceStore.instance == null)
            PreferenceStore.instance = new PreferenceStore();

        PreferenceStore store = PreferenceStore.instance;
        Intrinsics.checkNotNull(store);

        // A missing "game_sound" key counts as on. Playback uses half volume on both channels,
        // priority 4, no loop and rate 2.0, which is double speed and an octave higher.
        if (store.preferences.getBoolean("game_sound", true))
            soundPool.play(soundIdPlay,0.5F, 0.5F, 4, 0, 2.0F);
    }

    public SoundPlayer(Context appContext)
    {
        soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).setMaxStreams(2).build();
        // load returns an ID at once while decoding goes on in the background, so play right after
        // construction may be silent.
        soundIdFirst = soundPool.load(appContext, R.raw.lines_first, 2);
        soundIdSecond = soundPool.load(appContext, R.raw.lines_second, 3);
        soundIdPlay = soundPool.load(appContext, R.raw.play_effect, 4);
    }
}
