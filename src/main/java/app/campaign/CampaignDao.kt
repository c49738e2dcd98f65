/*
 * The campaign table's suspend writes and its Flow reads. Each paged read takes the platform value
 * and a row offset, and the search takes the typed input. CampaignRepository holds the DAO and
 * adds no logic of its own.
 */
package app.campaign

import kotlinx.coroutines.flow.Flow

/** The campaign table's reads and writes (its implementation is CampaignDao2); pages hold 12 rows. */
interface CampaignDao {
    suspend fun insertAll(campaigns: List<Campaign>)

    suspend fun deleteAll()

    fun observeFeatured(): Flow<List<Campaign>>

    fun observeByPayoutDesc(platform: Int, offset: Int): Flow<List<Campaign>>

    fun observeByPayoutAsc(platform: Int, offset: Int): Flow<List<Campaign>>

    fun observeByCreatedAtDesc(platform: Int, offset: Int): Flow<List<Campaign>>

    fun observeByConversionRateAsc(platform: Int, offset: Int): Flow<List<Campaign>>

    fun observeByPlatform(platform: Int, offset: Int): Flow<List<Campaign>>

    fun searchByName(offset: Int, input: String): Flow<List<Campaign>>

    fun countCampaigns(): Flow<Int>
}

class CampaignRepository(internal val campaignDao: CampaignDao)
