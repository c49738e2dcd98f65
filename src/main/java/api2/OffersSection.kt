/*
 * Gson-mapped section header with logo, name and desc, also usable as a list item.
 */
package api2

import com.google.gson.annotations.SerializedName

data class OffersSection(
    @SerializedName("logo") val logo: String,
    @SerializedName("name") val name: String,
    @SerializedName("desc") val desc: String,
) : ListItem
