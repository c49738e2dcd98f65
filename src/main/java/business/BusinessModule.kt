package business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api2.IpApi
import api2.IpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.NetworkManager

/**
 * The public-IP lookup: each liveData() asks IpApi once through NetworkManager.ipRetrofit and
 * posts the answer (AdsController keeps it as appConfig and sends it with the foreground status).
 * A failed lookup posts nothing.
 */
object BusinessModule {
    fun liveData(): LiveData<IpResponse> {
        val data = MutableLiveData<IpResponse>()
        NetworkManager.ipRetrofit?.create(IpApi::class.java)?.getIp()?.enqueue(object : Callback<IpResponse> {
            override fun onResponse(call: Call<IpResponse>, response: Response<IpResponse>) {
                response.body()?.let { data.postValue(it) }
            }

            override fun onFailure(call: Call<IpResponse>, t: Throwable) {}
        })
        return data
    }

    fun getInstance(): LiveData<IpResponse> = liveData()
}
