/*
 * Declares the Norravia endpoints as Retrofit suspend functions and lazily builds one
 * implementation. Callers go through getService, which on first use creates a Retrofit instance
 * with a Gson converter and the shared client with 60-second timeouts, then caches it in api. Each
 * call returns the raw Retrofit Response, so callers check status and body themselves.
 */
package norravia.api

import app.campaign.Campaign
import app.offer.OfferResponse
import app.surveys.Survey
import transaction.TransactionResponse
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Retrofit interface for the Norravia API; every call sends appid, userid and subid as query
 * parameters.
 */
interface ApiService {

    class ApiServiceHolder {

        companion object {
            @JvmField
            var api: ApiService? = null

            @JvmField
            val instance = ApiServiceHolder()

            @JvmField
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

            @JvmStatic
            fun getService(): ApiService {
                // The service is built only while api is null; assigning api elsewhere replaces
                // the cached service.
                if (api == null) {
                    api = Retrofit
                        .Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(System.getProperty("norravia.server", "https://api.norravia.com/api/"))
                        .client(client)
                        .build()
                        .create(ApiService::class.java)
                }
                return api as ApiService
            }
        }

    }

    companion object {
        /**
         * Exposes the holder's single instance; the service itself still comes from getService.
         */
        @JvmField
        val holder = ApiServiceHolder.instance
    }

    @GET("offers")
    suspend fun getOffers(@Query("appid") appid: String,
                        @Query("userid") userid: String,
                        @Query(value = "subid") subid: String): Response<OfferResponse>
    @GET("surveys")
    suspend fun getSurveys(@Query("appid") appid: String,
                           @Query("userid") userid: String,
                           @Query(value = "subid") subid: String):  Response<ArrayList<Survey>>
    @GET("campaigns")
    suspend fun getCampaigns(@Query("appid") appid: String,
                           @Query("userid") userid: String,
                           @Query(value = "subid") subid: String):  Response<ArrayList<Campaign>>
    /**
     * Unlike the other endpoints, transactions also take a page id and a status filter.
     */
    @GET("user/transactions")
    suspend fun getTransactions(@Query("appid") appid: String,
                                @Query("userid") userid: String,
                                @Query("subid") subid: String,
                                @Query("pageid") pageid: String,
                                @Query(value = "status") status: String):  Response<TransactionResponse>


}
