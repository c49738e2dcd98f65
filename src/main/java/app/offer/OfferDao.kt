/*
 * Room DAO whose only operation empties the offer table.
 */
package app.offer

import androidx.room.Dao
import androidx.room.Query

@Dao
interface OfferDao {

    @Query("DELETE FROM OFFER")
    suspend fun deleteAll()
}
