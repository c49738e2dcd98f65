/*
 * Room DAO that clears and bulk-inserts surveys and observes pages and the row count as Flows.
 */
package app.surveys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SurveyDao {

    @Query("DELETE FROM survey")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(surveys: List<Survey>)

    /**
     * Twelve rows per page with no ORDER BY; offset 24 gives the third page.
     */
    @Query("SELECT * FROM survey limit 12 offset :offset")
    fun loadPage(offset: Int): Flow<List<Survey>>

    @Query("SELECT count(id) FROM survey")
    fun countSurveys(): Flow<Int>
}
