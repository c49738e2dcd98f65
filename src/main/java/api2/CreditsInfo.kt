/*
 * Credits payload filled by Gson; keys absent from the JSON leave the defaults of 0, 0 and null.
 */
package api2

import com.google.gson.annotations.SerializedName

class CreditsInfo {
    @SerializedName("earnCredits")
    private var earnCredits = 0

    @SerializedName("userCredits")
    private var userCredits = 0

    @SerializedName("percentOfMinCashOut")
    private var percentOfMinCashOut: Double? = null
}
