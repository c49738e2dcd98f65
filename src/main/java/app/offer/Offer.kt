/*
 * Room entity for the offer table, filled by Gson from JSON keys matching the field names; id is
 * the primary key.
 */
package app.offer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * OfferDao declares only a delete for this table, with no insert or query.
 */
@Entity(tableName = "offer")
data class Offer(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName(value = "id") var id: Int,
    @SerializedName(value = "payout") var payout: String,
    @SerializedName(value = "currency") var currency: String,
    @SerializedName(value = "link") var link: String,
    @SerializedName(value = "name") var name: String,
    @SerializedName(value = "description") var description: String,
    @SerializedName(value = "logo") var logo: String
)
