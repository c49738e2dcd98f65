/*
 * Gson request naming a package and user; when omitted, appName is empty, isBlack is false and
 * isWithLevels is true.
 */
package offerwall.model

import com.google.gson.annotations.SerializedName

data class OfferwallRequest(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("appName") val appName: String? = "",
    @SerializedName("isBlack") val isBlack: Boolean = false,
    @SerializedName("isWithLevels") val isWithLevels: Boolean = true
)
