/*
 * Dialog button listener that resets the controller's adManager only on a positive click; other
 * clicks or a null adManager do nothing.
 */
package app.ads2

import ui.callback.ButtonClickListener

class ResetAdManagerClickListener(private val controller: RewardAdController) : ButtonClickListener {
    override fun onButtonClick(isPositiveButtonClicked: Boolean) {
        if (isPositiveButtonClicked) {
            controller.adManager?.reset()
        }
    }
}
