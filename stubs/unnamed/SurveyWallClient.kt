package unnamed

import android.os.Handler
import android.os.Looper

/*
 * Stand-in for the BitLabs survey SDK's client (see surveywall.SurveyWall), with only the members
 * ConfigFetchCallback calls: getSurveys() answers on the main thread with one survey for the user.
 */
class SurveyWallClient(val token: String, val userId: String) {
    val api = Api()

    inner class Api {
        fun getSurveys() = SurveysCall()
    }

    inner class SurveysCall {
        fun enqueue(callback: SurveyCallback) {
            Handler(Looper.getMainLooper()).post {
                callback.onLoaded(listOf(Survey(1, 1, "0.50", "100", 5.0, 10, null, 5, "", 0)))
            }
        }
    }
}

class SurveyCallback(val onLoaded: (List<Survey>) -> Unit, val onError: (Exception) -> Unit)
