/*
 * Room entity for the survey table, filled by Gson from JSON keys matching the field names; id is
 * a string primary key.
 */
package app.surveys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Unlike Offer, payout, provider, the payout and duration bounds and rank may be null; durations
 * are strings, while payout bounds and rank are doubles. SurveyDao inserts with IGNORE, so a
 * duplicate id keeps the stored row.
 */
@Entity(tableName = "survey")
data class Survey(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "payout") val payout: String?,
    @SerializedName(value = "currency") val currency: String,
    @SerializedName(value = "link") val link: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "logo") val logo: String,
    @SerializedName(value = "provider") val provider: String?,
    @SerializedName(value = "minPayout") val minPayout: Double?,
    @SerializedName(value = "maxPayout") val maxPayout: Double?,
    @SerializedName(value = "minDuration") val minDuration: String?,
    @SerializedName(value = "maxDuration") val maxDuration: String?,
    @SerializedName(value = "rank") val rank: Double?
)
