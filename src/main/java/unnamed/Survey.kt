package unnamed

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The snake_case JSON keys map to the annotated fields. missingQuestions is the only nullable
 * number.
 */
data class Survey(
    @field:JsonField("network_id")
    val networkId: Int,
    val id: Int,
    val cpi: String?,
    val value: String?,
    val loi: Double,
    val remaining: Int,
    val details: Any?,
    val rating: Int,
    val link: String?,
    @field:JsonField("missing_questions")
    val missingQuestions: Int?
)
