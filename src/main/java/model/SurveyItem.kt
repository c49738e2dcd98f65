package model

/**
 * One survey of the survey server's answer.
 */
class SurveyItem(val id: String? = null)
