/*
 * Adapts a raw Retrofit Callback for IpResponse into two lambdas: a transport failure reports a
 * fixed ApiError, and every received response is reported as success.
 */
package api2

import api.ApiError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitResultCallback(val onSuccess: (IpResponse) -> Unit, val onError: (ApiError) -> Unit) : Callback<IpResponse> {
    override fun onFailure(call: Call<IpResponse>, t: Throwable) {
        // The Throwable is dropped, so every failure gives onError the same code and message.
        onError.invoke(ApiError(300, 6.toString()))
    }

    override fun onResponse(call: Call<IpResponse>, response: Response<IpResponse>) {
        // HTTP error replies also arrive here; when there is no body, onSuccess gets an IpResponse
        // built from an empty string and the fixed number.
        onSuccess.invoke(response.body()?: IpResponse("", 1022))
    }

}
