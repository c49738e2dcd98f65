/*
 * Ends the running game on any button press, whether or not the action was positive.
 */
package com.velvera.bird.ui.fragment

import ui.callback.ButtonClickListener

class GamePlayButtonListener(val fragment: GamePlayFragment): ButtonClickListener{
    override fun onButtonClick(actionPositive: Boolean) {
        fragment.gameView.finishGame()
    }
}
