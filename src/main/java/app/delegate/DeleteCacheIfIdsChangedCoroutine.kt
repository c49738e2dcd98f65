/*
 * Clears the cache whenever the distributor id or version passed in differs from the pair last
 * saved in private preferences, then saves the new pair so a later call with the same values does
 * nothing.
 */
package app.delegate

import com.draratix.android.sdk.utility.DraraTixLog
import preload.CacheController

internal suspend fun deleteCacheIfIdsChangedCoroutine(
    controller: DraraTixController2,
    distributorId: String,
    sdkVersion: String
) {
    val prefs =
        controller.applicationModule.getContext().getSharedPreferences("draratix_prefs_internal", 0)
    val storedDistributorId = prefs.getString("distributor_id", null)
    // The version is read from and written to the "user_id" key, so both sides must keep using
    // that key.
    val storedSdkVersion = prefs.getString("user_id", null)
    val isSdkVersionChanged = sdkVersion != storedSdkVersion

    if (distributorId != storedDistributorId || isSdkVersionChanged) {
        DraraTixLog.d("Clearing cache because distributor id or user id was changed.")
        (controller.applicationModule.getNavigator() as CacheController).clearCache()
        // Written only after clearCache returns, so a throw leaves the old pair and the next call
        // retries; on first run both stored values are null, so the first call always clears.
        prefs.edit().putString("distributor_id", distributorId).putString("user_id", sdkVersion)
            .apply()
    }

}
