/*
 * Gives OfferDatabase its storage: an SQLite open helper with the schema of the survey, ad and
 * campaign tables, an invalidation tracker over them, table clearing, and one DAO of each kind per
 * database object. Room calls createOpenHelper and createInvalidationTracker while setting the
 * database up, and each DAO is built on this instance.
 */
package com.sysalin.service.localDb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import adstore.AdDao
import adstore.AdDaoImpl
import app.campaign.CampaignDao
import app.campaign.CampaignDao2
import app.surveys.SurveyDao
import app.surveys.SurveyDao2

/**
 * OfferDatabase's implementation as Room's compiler leaves it: the survey, ad and campaign tables
 * and their DAOs, the first commit's SurveyDao2, AdDaoImpl and CampaignDao2.
 */
class OfferDatabase_Impl : OfferDatabase() {
    @Volatile
    private var surveyDaoImpl: SurveyDao? = null
    /**
     * Kotlin's lazy is synchronized by default, so each of these two DAOs is built at most once
     * per database object.
     */
    private val adDao by lazy { AdDaoImpl(this) }
    private val campaignDao by lazy { CampaignDao2(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Each table's id is its primary key: TEXT for survey, INTEGER for ad and
                // campaign.
                db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`id` TEXT NOT NULL, `payout` TEXT, `currency` TEXT NOT NULL, " +
                    "`link` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, " +
                    "`provider` TEXT, `minPayout` REAL, `maxPayout` REAL, `minDuration` TEXT, `maxDuration` TEXT, " +
                    "`rank` REAL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`id` INTEGER NOT NULL, `payout` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
                    "`link` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, " +
                    "`visited` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER NOT NULL, `campaignId` TEXT, `name` TEXT, " +
                    "`description` TEXT, `oss` TEXT NOT NULL, `payout` REAL NOT NULL, `image` TEXT, `goals` TEXT NOT NULL, " +
                    "`categories` TEXT NOT NULL, `multipleTimes` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `url` TEXT, " +
                    "`hasGoals` INTEGER NOT NULL, `createdAt` TEXT, `currency` TEXT, `cr` REAL NOT NULL, " +
                    "`platform` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // A version change drops all three tables and recreates them, so cached rows are
                // discarded, not migrated.
                listOf("survey", "ad", "campaign").forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                onCreate(db)
            }
        }
        // The name, context and factory come from the builder's configuration, so through
        // getInstance the file is named norravia_database.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "survey", "ad", "campaign")

    override fun clearAllTables() {
        // Removes the rows table by table on the writable database, and the table definitions
        // stay.
        listOf("survey", "ad", "campaign").forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    override fun surveyDao(): SurveyDao =
        surveyDaoImpl ?: synchronized(this) { surveyDaoImpl ?: SurveyDao2(this).also { surveyDaoImpl = it } }

    override fun adDao(): AdDao = adDao

    override fun campaignDao(): CampaignDao = campaignDao
}
