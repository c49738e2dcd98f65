/*
 * On the release of a double tap, cancels the pending downward and upward jobs, resets the
 * fragment's upward factor from the game config, starts the upward trigger again and plays the
 * game sound.
 */
package com.velvera.bird.ui.fragment

import android.view.GestureDetector
import android.view.MotionEvent

class GamePlayGestureListener(val fragment: GamePlayFragment) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        if (e.actionMasked != MotionEvent.ACTION_UP) return super.onDoubleTapEvent(e)

        fragment.downTriggerJob?.cancel()
        fragment.upfactor = fragment.gameView.gameConfig.upFactor.value.toInt()
        fragment.upTriggerJob?.cancel()
        fragment.upwardTrigger()

        fragment.mSound.playGameSound()
        return super.onDoubleTapEvent(e)
    }
}
