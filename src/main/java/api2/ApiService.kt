/*
 * Declares the Retrofit endpoints for status, config, foreground status and real-user marking;
 * each POSTs its argument as the request body and returns an unstarted Call that the caller must
 * execute or enqueue.
 */
package api2

import ads.mediation.ImpressionResponse
import ads.mediation.ImpressionsRequest
import api.ApiResponse
import api.OffersResponse
import offerwall.ImpressionRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * fetchStatus and sendForegroundStatus take different request types, yet both yield an
     * ImpressionResponse inside ApiResponse.
     */
    @POST("/getStatus")
    fun fetchStatus(@Body request: ImpressionsRequest): Call<ApiResponse<ImpressionResponse>>

    @POST("/getConfig")
    fun fetchConfig(@Body request: ConfigRequest): Call<ApiResponse<MonetizationConfig>>

    @POST("/sendForegroundStatus")
    fun sendForegroundStatus(@Body request: ImpressionRequest): Call<ApiResponse<ImpressionResponse>>

    @POST("/markUserAsReal")
    fun markUserAsReal(@Body request: MarkUserAsRealRequest): Call<ApiResponse<OffersResponse>>
}
