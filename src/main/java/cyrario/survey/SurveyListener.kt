/*
 * Receives notifications when surveys open or close.
 */
package cyrario.survey

interface SurveyListener {
    fun onSurveysDidClose()
    fun onSurveysDidOpen()
}
