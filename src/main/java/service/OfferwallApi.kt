package service

import api.ApiResponse
import api2.CreditsInfo
import api2.GetIntroOffers
import api2.OfferwallResponse
import offerwall.model.OffersSectionOffer
import offerwall.model.OfferwallRequest
import offerwall.model.StartOfferResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own offerwall server (AttributesViewModel builds it on NetworkManager.retrofitOfferwall).
 * Every call posts an OfferwallRequest and is answered in the ApiResponse envelope; each method
 * is named after its path.
 */
interface OfferwallApi {
    @POST("/startOffer")
    fun startOffer(@Body request: OfferwallRequest): Call<ApiResponse<StartOfferResponse>>

    @POST("/completeSiteRegistration")
    fun completeSiteRegistration(@Body request: OfferwallRequest): Call<ApiResponse<CreditsInfo>>

    @POST("/getOfferwallForAndroidUser")
    fun getOfferwallForAndroidUser(@Body request: OfferwallRequest): Call<ApiResponse<OffersSectionOffer?>>

    @POST("/getOfferwallForUserNewStyle")
    fun getOfferwallForUserNewStyle(@Body request: OfferwallRequest): Call<ApiResponse<List<OffersSectionOffer>>>

    @POST("/getIntroOffer")
    fun getIntroOffer(@Body request: OfferwallRequest): Call<ApiResponse<GetIntroOffers>>

    @POST("/updateOfferForApp")
    fun updateOfferForApp(@Body request: OfferwallRequest): Call<ApiResponse<OffersSectionOffer>>

    @POST("/getOfferwallForUser")
    fun getOfferwallForUser(@Body request: OfferwallRequest): Call<ApiResponse<OfferwallResponse>>
}
