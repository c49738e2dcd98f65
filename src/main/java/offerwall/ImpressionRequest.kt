package offerwall

import api2.IpResponse
import com.google.gson.annotations.SerializedName

/**
 * The body of the monetization server's sendForegroundStatus (AttributesViewModel names each
 * field): the user, the device's state and addresses, the app package and the advertising id.
 */
data class ImpressionRequest(
    @SerializedName("customers_user_id") val customers_user_id: String,
    @SerializedName("is_app_on_foreground") val is_app_on_foreground: Boolean,
    @SerializedName("is_screen_on") val is_screen_on: Boolean,
    @SerializedName("is_charging") val is_charging: Boolean,
    @SerializedName("local_ip_address") val local_ip_address: String,
    @SerializedName("external_ip_address") val external_ip_address: IpResponse?,
    @SerializedName("is_emulator") val is_emulator: Boolean,
    @SerializedName("customers_talkative_power_id") val customers_talkative_power_id: String,
    @SerializedName("fid_admin_user") val fid_admin_user: String
)
