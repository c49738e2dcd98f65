/*
 * Response envelope holding an optional payload, error text, status and trace id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BitLabsResponse<T>(
    val data: T? = null,
    val error: String? = null,
    val status: String? = null,
    @field:SerializedName("trace_id")
    val traceId: String? = null
)
