/*
 * Receives survey SDK callbacks and turns them into AdStateCallback events for each registered
 * listener. Survey info, close, refresh and error all re-read the enabled state from
 * AdController's ad engine and broadcast it through notifyEnabledChanged. Survey info then also
 * sends onCompleted, and dismissal sends onClosed. Open and done are ignored. The enabled field
 * keeps the last value broadcast.
 */
package ad.observer

import android.util.Log
import app.activity.AdController
import survey.Callback2
import survey.CloseListener
import survey.ErrorListener
import survey.SurveyDismissListener
import survey.SurveyInfo
import survey.SurveyInfoListener
import survey.SurveyOpenListener
import survey.SurveyRefreshListener

/**
 * Singleton manager that listens to Pollfish callbacks and
 * distributes them to registered AdStateCallback listeners.
 */
object PollfishManager : SurveyInfoListener, ErrorListener, SurveyRefreshListener, CloseListener, SurveyOpenListener, Callback2, SurveyDismissListener {
    /**
     * Listeners are notified in insertion order, and a listener added twice is notified twice.
     * Changing this list from inside a callback can make the running forEach throw
     * ConcurrentModificationException.
     */
    val listeners = mutableListOf<AdStateCallback>()
    var enabled = false

    /**
     * Each call notifies all listeners, even when the value is unchanged: true calls onEnabled and
     * false calls onDisabled.
     */
    fun notifyEnabledChanged(isEnabled: Boolean) {
        enabled = isEnabled
        listeners.forEach { listener ->
            if (isEnabled) listener.onEnabled() else listener.onDisabled()
        }
    }

    override fun onSurveyInfo(surveyInfo: SurveyInfo) {
        // No AdController instance, or an IllegalArgumentException from the status lookup, counts
        // as disabled; any other exception propagates.
        val enabledStatus = try {
            val controller = AdController.instance
            if (controller != null) controller.adEngine.currentStatus().isEnabled() else false
        } catch (exception: IllegalArgumentException) {
            Log.e("Pollfish", exception.message)
            false
        }
        notifyEnabledChanged(enabledStatus)
        // onCompleted is sent after the enabled/disabled broadcast, so listeners already see the
        // fresh state.
        listeners.forEach { listener -> listener.onCompleted() }
    }

    override fun onDone() {
        // Blank method
    }

    /**
     * Same status lookup and broadcast as onSurveyInfo, without onCompleted.
     */
    override fun onClose() {
        val enabledStatus = try {
            val controller = AdController.instance
            if (controller != null) controller.adEngine.currentStatus().isEnabled() else false
        } catch (exception: IllegalArgumentException) {
            Log.e("Pollfish", exception.message)
            false
        }
        notifyEnabledChanged(enabledStatus)
    }

    /**
     * Only onClosed is sent; the enabled state is not re-read.
     */
    override fun onDismissed() {
        listeners.forEach { listener ->
            listener.onClosed()
        }
    }

    override fun onOpened() {
        // Blank method
    }

    /**
     * Same status lookup and broadcast as onClose.
     */
    override fun onRefreshed() {
        val enabledStatus = try {
            val controller = AdController.instance
            if (controller != null) controller.adEngine.currentStatus().isEnabled() else false
        } catch (exception: IllegalArgumentException) {
            Log.e("Pollfish", exception.message)
            false
        }
        notifyEnabledChanged(enabledStatus)
    }

    /**
     * An error also re-reads the status, so listeners learn whether ads remain enabled.
     */
    override fun onError() {
        val enabledStatus = try {
            val controller = AdController.instance
            if (controller != null) controller.adEngine.currentStatus().isEnabled() else false
        } catch (exception: IllegalArgumentException) {
            Log.e("Pollfish", exception.message)
            false
        }
        notifyEnabledChanged(enabledStatus)
    }
}
