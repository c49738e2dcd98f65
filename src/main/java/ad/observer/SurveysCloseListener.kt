package ad.observer

import cyrario.survey.SurveyListener

/** Registered with the CPX survey poller by ConfigFetchCallback. */
class SurveysCloseListener: SurveyListener {
    override fun onSurveysDidClose() {
        // Each survey close is forwarded to every observer registered with AdsController.
        val observers = AdsController.observers
        for (observer in observers) {
            observer.onSurveyDidClose()
        }
    }

    override fun onSurveysDidOpen() {

    }
}
