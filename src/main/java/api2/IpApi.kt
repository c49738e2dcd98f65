/*
 * Retrofit endpoint: a POST to /api/json with no body, returning a Call for IpResponse.
 */
package api2

import retrofit2.Call
import retrofit2.http.POST

interface IpApi {

    @POST("/api/json")
    fun getIp(
    ): Call<IpResponse>
}
