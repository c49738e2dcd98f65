package offerwall.model

/** The survey SDKs a survey-wall tile opens (SurveysListFragment.openSurveyOption). */
enum class SurveyProvider {
    POLLFISH,
    THEOREM_REACH,
    BIT_LABS
}
