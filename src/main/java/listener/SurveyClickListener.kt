package listener

import offerwall.model.SurveyOption

/** A tap on a survey-wall tile. */
interface SurveyClickListener {
    fun onButtonClick(surveyOption: SurveyOption)
}
