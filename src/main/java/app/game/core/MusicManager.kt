package app.game.core

import android.media.MediaPlayer

/**
 * The game's music players by slot (GameView plays its music in slot 0). currentMusic is the slot
 * playing now, -1 when none; previousMusic the one before.
 */
object MusicManager {
    val players: MutableMap<Int, MediaPlayer> = HashMap()
    var currentMusic = -1
    var previousMusic = -1

    /** Pauses every playing player; nothing plays afterwards, so the next playMusic starts again. */
    fun pauseAll() {
        players.values.forEach { if (it.isPlaying) it.pause() }
        currentMusic = -1
    }

    /** Stops and releases every player. */
    fun stopAll() {
        players.values.forEach {
            if (it.isPlaying) it.stop()
            it.release()
        }
        players.clear()
        currentMusic = -1
    }
}
