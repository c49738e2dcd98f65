/*
 * Clears the home fragment's play-triggered flag and asks its navigation to start the established
 * session; startResult must be SessionEstablished, or the cast throws ClassCastException.
 */
package com.velvera.bird.ui.fragment

import com.velvera.bird.viewmodel.GameConfigViewModel

class HomeStartGameAction(val homeFragment: HomeFragment, val startResult: GameConfigViewModel.UiState): () -> Unit {

    override fun invoke() {
        homeFragment.isPlayTriggered = false
        homeFragment.mNavigation?.startGame(
            ( startResult as GameConfigViewModel.UiState.SessionEstablished).gameSessionInfo?.newGameSession,
                true
        )
    }
}
