package ad.observer

import surveys.SurveyListener2

class SurveysCloseListener: SurveyListener2 {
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
