/*
 * Survey record mapped by Gson, where two fields use snake_case JSON keys and missingQuestions is
 * the only nullable number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Survey(
    @field:SerializedName("network_id")
    val networkId: Int,
    val id: Int,
    val cpi: String?,
    val value: String?,
    val loi: Double,
    val remaining: Int,
    val details: Any?,
    val rating: Int,
    val link: String?,
    @field:SerializedName("missing_questions")
    val missingQuestions: Int?
)
