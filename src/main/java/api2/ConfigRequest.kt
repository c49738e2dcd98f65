/*
 * Request body for the config endpoint; Gson writes the three fields under their annotated names,
 * with isNewStyle true unless given.
 */
package api2

import com.google.gson.annotations.SerializedName

data class ConfigRequest(
    @SerializedName("appName") private val appName: String,
    @SerializedName("userId") private val userId: String,
    @SerializedName("isNewStyle") private val isNewStyle: Boolean = true,
)
