package app.core

import android.content.Context

/**
 * Stand-in for the BitLabs survey SDK's launcher, as the app names it (app.core.SurveyRouter),
 * which no registry here serves: open() shows the survey wall, which closes at once; the openings
 * are counted in [opened]. Only the members the app calls.
 */
object SurveyRouter {
    var opened = 0
        private set

    fun open(context: Context) {
        opened++
    }
}
