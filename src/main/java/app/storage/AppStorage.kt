/*
 * Keeps process-wide storage handles in one singleton: optional preferences, the offer database, a
 * shared coroutine scope and three repositories built lazily from that database's DAOs.
 */
package app.storage

import adstore.AdRepository
import android.content.SharedPreferences
import app.campaign.CampaignRepository
import app.surveys.SurveyRepository
import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object AppStorage {
    var instance: AppStorage? = null
    var preferences: SharedPreferences? = null
    /**
     * Set this before any repository is first read, or its lazy initializer throws.
     */
    lateinit var database: OfferDatabase
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob())

    // Initialize your repositories lazily. They will be created when first accessed.
    val adStore: AdRepository by lazy { AdRepository(database.adDao()) }
    val surveyStore: SurveyRepository by lazy { SurveyRepository(database.surveyDao()) }
    val campaignStore: CampaignRepository by lazy { CampaignRepository(database.campaignDao()) }
}
