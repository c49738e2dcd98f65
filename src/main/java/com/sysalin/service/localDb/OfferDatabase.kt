package com.sysalin.service.localDb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import adstore.AdDao
import app.campaign.CampaignDao
import app.surveys.SurveyDao
import kotlinx.coroutines.CoroutineScope

/**
 * The Norravia offerwall's local cache (AppStorage.database, made by ConfigFetchCallback when the
 * config turns Norravia on): its surveys, ads and campaigns, read through their repositories. Its
 * implementation, as Room's compiler writes it, is OfferDatabase_Impl.
 */
abstract class OfferDatabase : RoomDatabase() {
    abstract fun surveyDao(): SurveyDao

    abstract fun adDao(): AdDao

    abstract fun campaignDao(): CampaignDao

    companion object {
        @Volatile
        private var instance: OfferDatabase? = null

        /** The one database of the process, made on first use. */
        fun getInstance(context: Context, scope: CoroutineScope): OfferDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, OfferDatabase::class.java, "norravia_database")
                    .build().also { instance = it }
            }
    }
}
