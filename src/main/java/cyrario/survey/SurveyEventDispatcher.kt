/*
 * Sends survey open and close events to every listener registered on the SurveyManager, in the
 * order they were added; close arrives through the CloseListener callback, and open only through
 * an explicit dispatchOpened call.
 */
package cyrario.survey

import survey.CloseListener

class SurveyEventDispatcher(val surveyManager: SurveyManager) : CloseListener {
    override fun onClose() {
        for (listener in surveyManager.listeners) {
            listener.onSurveysDidClose()
            // log message, not written out
            val message = "Listener $listener called with onSurveysDidClose()"
        }
    }

    fun dispatchOpened() {
        for (listener in surveyManager.listeners) {
            listener.onSurveysDidOpen()
            // log message, not written out
            val message = "Listener $listener called with onSurveysDidOpen()"
        }
    }
}
