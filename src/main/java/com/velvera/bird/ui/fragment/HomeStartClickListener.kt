/*
 * On each invocation, logs the start and posts a HomeStartGameAction to the main looper 300 ms
 * later, so the game starts on the main thread after a short pause.
 */
package com.velvera.bird.ui.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.velvera.bird.viewmodel.GameConfigViewModel

class HomeStartClickListener(val homeFragment: HomeFragment, val startResult: GameConfigViewModel.UiState): (Any?) -> Unit {

    override fun invoke(view: Any?) {
        Log.e("GameStart", "triggered")
        val startGameAction = HomeStartGameAction(homeFragment, startResult)
        Handler(Looper.getMainLooper()).postDelayed(
                { startGameAction() },
                300
        )
    }
}
