/*
 * Exposes the DAO's live ad count as a Flow for observers.
 */
package adstore

class AdRepository(private val adDao: AdDao) {

    val adCount = adDao.countAds()
}
