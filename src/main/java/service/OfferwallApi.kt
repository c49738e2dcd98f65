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
 * Every call posts an OfferwallRequest and is answered in the ApiResponse envelope; the method
 * names are the short ones the view model calls, the paths are named after the view-model method
 * that uses each.
 */
interface OfferwallApi {
    @POST("/startOffer")
    fun a(@Body request: OfferwallRequest): Call<ApiResponse<StartOfferResponse>>

    @POST("/completeSiteRegistration")
    fun b(@Body request: OfferwallRequest): Call<ApiResponse<CreditsInfo>>

    @POST("/getOfferwallForAndroidUser")
    fun c(@Body request: OfferwallRequest): Call<ApiResponse<OffersSectionOffer?>>

    @POST("/getOfferwallForUserNewStyle")
    fun d(@Body request: OfferwallRequest): Call<ApiResponse<List<OffersSectionOffer>>>

    @POST("/getIntroOffer")
    fun e(@Body request: OfferwallRequest): Call<ApiResponse<GetIntroOffers>>

    @POST("/updateOfferForApp")
    fun f(@Body request: OfferwallRequest): Call<ApiResponse<OffersSectionOffer>>

    @POST("/getOfferwallForUser")
    fun g(@Body request: OfferwallRequest): Call<ApiResponse<OfferwallResponse>>
}
