/*
 * Holds the DAO and exposes its survey count as a Flow.
 */
package app.surveys

class SurveyRepository (internal val surveyDao: SurveyDao) {

    val surveyCount = surveyDao.countSurveys()
}
