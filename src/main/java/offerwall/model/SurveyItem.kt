package offerwall.model

/** A row of the survey wall's grid (SurveysListAdapter). */
interface SurveyItem
