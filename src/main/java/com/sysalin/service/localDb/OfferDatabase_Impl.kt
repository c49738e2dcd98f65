package com.sysalin.service.localDb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.surveys.SurveyDao
import app.surveys.SurveyDao2

/**
 * OfferDatabase's implementation as Room's compiler leaves it: the survey table of app.surveys.Survey
 * and its DAO, the first commit's SurveyDao2.
 */
class OfferDatabase_Impl : OfferDatabase() {
    @Volatile
    private var surveyDaoImpl: SurveyDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`id` TEXT NOT NULL, `payout` TEXT, `currency` TEXT NOT NULL, " +
                    "`link` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, " +
                    "`provider` TEXT, `minPayout` REAL, `maxPayout` REAL, `minDuration` TEXT, `maxDuration` TEXT, " +
                    "`rank` REAL, PRIMARY KEY(`id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                db.execSQL("DROP TABLE IF EXISTS `survey`")
                onCreate(db)
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "survey")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `survey`")
    }

    override fun surveyDao(): SurveyDao =
        surveyDaoImpl ?: synchronized(this) { surveyDaoImpl ?: SurveyDao2(this).also { surveyDaoImpl = it } }
}
