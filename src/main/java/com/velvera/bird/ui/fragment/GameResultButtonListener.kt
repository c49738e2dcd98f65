/*
 * Starts a new game session through the result fragment's view model on a positive action; a
 * negative one does nothing.
 */
package com.velvera.bird.ui.fragment

import ui.callback.ButtonClickListener

class GameResultButtonListener(val fragment: GameResultFragment): ButtonClickListener{
    override fun onButtonClick(actionPositive: Boolean) {
        if(actionPositive){
            fragment.mViewModel.startNewGameSession()
        }
    }
}
