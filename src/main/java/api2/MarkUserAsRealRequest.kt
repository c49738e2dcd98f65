/*
 * Request body that Gson serializes to send a package name and a user id.
 */
package api2

import com.google.gson.annotations.SerializedName

data class MarkUserAsRealRequest(
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("userId")
    private val userId: String,
)
