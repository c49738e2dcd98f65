package app.storage

import android.content.SharedPreferences
import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/*
 * Stand-in for the Norravia offerwall's storage holder (the copy app/storage/AppStorage.kt waits
 * for the campaign store: Campaign, CampaignGoal, CampaignDao, CampaignRepository), with only the
 * members ConfigFetchCallback calls: the database, the preferences and the scope set up once.
 */
object AppStorage {
    var instance: AppStorage? = null
    var preferences: SharedPreferences? = null
    lateinit var database: OfferDatabase
    val scope = CoroutineScope(SupervisorJob())
}
