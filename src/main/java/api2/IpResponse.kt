/*
 * Gson model of an IP lookup result, holding the address, IP version, coordinates and location
 * names, each read from the JSON key in its annotation.
 */
package api2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Keys
 * missing from the JSON therefore keep -1 or 0.0 rather than null.
 */
data class IpResponse(
    @SerializedName("ipAddress")
    private val ip: String? = null,
    @SerializedName("ipVersion")
    private val ipVersion: Int? = -1,
    @SerializedName("latitude")
    private val latitude: Double? = 0.0,
    @SerializedName("longitude")
    private val longitude: Double? = 0.0,
    @SerializedName("countryName")
    private val countryName: String? = null,
    @SerializedName("countryCode")
    private val countryCode: String? = null,
    @SerializedName("timeZone")
    private val timeZone: String? = null,
    @SerializedName("zipCode")
    private val zipCode: String? = null,
    @SerializedName("cityName")
    private val cityName: String? = null,
    @SerializedName("regionName")
    private val regionName: String? = null,
)
