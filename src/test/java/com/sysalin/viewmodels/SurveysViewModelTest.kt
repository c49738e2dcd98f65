/*
 * Runs SurveysViewModel over the app's OfferDatabase through SurveyRepository. It inserts fifteen
 * surveys, then a second copy of the first. It reads two pages and the row count from the DAO's
 * flows, and finally deletes everything. Each write returns a Job, which the local Job.await
 * drives to completion by idling the main looper.
 */
package com.sysalin.viewmodels

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.surveys.Survey
import app.surveys.SurveyRepository
import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveysViewModelTest {
    /**
     * Every varying field follows i, so each i gives a distinct survey and survey(1) built twice
     * gives equal data.
     */
    private fun survey(i: Int) = Survey("s$i", "$i", "coins", "https://example.test/$i", "Survey $i", "About $i", "",
        "norravia", 1.0, 2.0, "5", "10", i.toDouble())

    private fun Job.await() {
        // No timeout: a job that never completes keeps this loop running and hangs the test.
        while (!isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    // The Norravia cache keeps the surveys it is given once each, and pages them twelve at a time.
    @Test fun cachedSurveysArePagedAndCleared() {
        val db = OfferDatabase.getInstance(RuntimeEnvironment.getApplication(), MainScope())
        val model = SurveysViewModel(SurveyRepository(db.surveyDao()))
        model.insert((1..15).map { survey(it) }).await()
        // Inserts a copy of survey 1; the count of 15 below shows it did not add a row.
        model.insertAll(listOf(survey(1))).await()
        runBlocking {
            assertEquals(12, model.getSurveys(0).first().size)
            // getSurveys takes an offset: 0 yields the first 12 of 15 rows, and 12 yields the
            // remaining 3.
            assertEquals(3, model.getSurveys(12).first().size)
            assertEquals(15, db.surveyDao().countSurveys().first())
        }
        model.deleteAll().await()
        runBlocking { assertEquals(0, db.surveyDao().countSurveys().first()) }
    }
}
