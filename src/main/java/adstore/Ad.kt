/*
 * Defines a Room entity stored in the ad table with id as primary key; Gson maps each field from
 * the JSON key of the same name, and payout is kept as text.
 */
package adstore

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ad")
data class Ad(
    @PrimaryKey @ColumnInfo(name = "id") @SerializedName("id") val id: Int,
    @SerializedName("payout") val payout: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("link") val link: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("visited") val visited: Boolean
)
