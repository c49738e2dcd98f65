package surveywall

import android.content.Context
import android.util.Log
import unnamed.Survey
import unnamed.SurveyWallClient

/*
 * Stand-in for the BitLabs survey SDK's start-up (see app.core.SurveyRouter for its wall), with
 * only the members ConfigFetchCallback calls: the SDK keeps the token, user and client; the
 * surveys it fetches arrive at once and are kept in [surveys].
 */
object SurveyWall {
    var token: String? = null
    var userId: String? = null
    var client: SurveyWallClient? = null
    var surveys: List<Survey> = emptyList()
}

/** The SDK's start on its own thread; here nothing is left to start. */
class SurveyWallRunnable(val context: Context, val attempt: Int) : Runnable {
    override fun run() {}
}

class OnSurveysLoaded : (List<Survey>) -> Unit {
    override fun invoke(surveys: List<Survey>) {
        SurveyWall.surveys = surveys
    }
}

class OnSurveysError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Log.w("SurveyWall", e)
    }
}
