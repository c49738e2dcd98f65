package model

/**
 * The survey server's answer to the poller: a status and the surveys open to the user.
 */
class SurveyResponse(val status: String? = null, val surveys: List<SurveyItem>? = null)
