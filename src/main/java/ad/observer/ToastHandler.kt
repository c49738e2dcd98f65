package ad.observer

import survey.Callback2
import survey.CloseListener
import survey.ErrorListener
import survey.SurveyDismissListener
import survey.SurveyInfo
import survey.SurveyInfoListener
import survey.SurveyOpenListener

/**
 * Hands each survey overlay event to every registered ToastListener. ConfigFetchCallback passes it
 * as every Pollfish listener, so the events reach PollfishManager too, which keeps the survey's
 * enabled state for the survey list.
 */
object ToastHandler : ToastListener, SurveyOpenListener, CloseListener, Callback2, ErrorListener,
    SurveyInfoListener, SurveyDismissListener {
    val listeners = ArrayList<ToastListener>()

    override fun onShown() = listeners.toList().forEach { it.onShown() }
    override fun onClicked() = listeners.toList().forEach { it.onClicked() }
    override fun onClosed() = listeners.toList().forEach { it.onClosed() }
    override fun onCompleted() = listeners.toList().forEach { it.onCompleted() }

    override fun onOpened() {
        PollfishManager.onOpened()
        onShown()
    }

    override fun onDone() {
        PollfishManager.onDone()
        onCompleted()
    }

    override fun onClose() {
        PollfishManager.onClose()
        onClosed()
    }

    override fun onDismissed() {
        PollfishManager.onDismissed()
        onClosed()
    }

    override fun onError() = PollfishManager.onError()

    override fun onSurveyInfo(surveyInfo: SurveyInfo) = PollfishManager.onSurveyInfo(surveyInfo)
}
