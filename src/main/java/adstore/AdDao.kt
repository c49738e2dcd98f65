/*
 * Room access for the ad table: batch inserts that skip rows whose id already exists, twelve-row
 * pages picked by offset, a full delete, and a live row count.
 */
package adstore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AdDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(ads: List<Ad>)

    @Query("SELECT * FROM ad limit 12 offset :offset")
    fun getAds(offset: Int): Flow<List<Ad>>

    @Query("DELETE FROM ad")
    suspend fun deleteAll()

    @Query("SELECT count(id) FROM ad")
    fun countAds(): Flow<Int>
}
