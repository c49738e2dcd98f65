/*
 * Gson-serialized body of an impressions upload: nullable user id, send time, VPN flag and the
 * batch of impressions.
 */
package ads.mediation

import com.google.gson.annotations.SerializedName

data class ImpressionsRequest(
    @SerializedName("userId") private val userId: String?,
    @SerializedName("date") private val date: String,
    @SerializedName("usedVpnInSession") private val usedVpnInSession: Boolean,
    @SerializedName("currentImpressionsList") private val currentImpressionsList: List<ImpressionData>
)
