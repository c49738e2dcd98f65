package ad.observer

import android.annotation.SuppressLint
import android.content.Context
import cyrario.survey.SurveyManager

/**
 * Holds global / singleton instances that need to live for the whole process.
 */
@SuppressLint("StaticFieldLeak")
object MonetizationGlobals {
    /** Reference to the global SurveyManager instance. */
    var monetizationSdk: SurveyManager? = null

    /** Application context. */
    var appContext: Context? = null
}
