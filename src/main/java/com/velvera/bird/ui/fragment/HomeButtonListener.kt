/*
 * Handles a two-way choice on the home fragment: negative leaves loading mode and registers the
 * fragment as an ads observer, while positive enters loading mode and requests a new session.
 */
package com.velvera.bird.ui.fragment

import ad.observer.AdsController
import ui.callback.ButtonClickListener

class HomeButtonListener(val fragment: HomeFragment): ButtonClickListener{
    override fun onButtonClick(actionPositive: Boolean) {
        if (!actionPositive) {
            fragment.disableLoadingMode()
            AdsController.addObserver(fragment)
        }
        else{
            fragment.enableLoadingMode()
            fragment.mViewModel?.startNewGameSession()
        }
    }
}
