package unnamed

import network.CommonService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The monetization session's HTTP clients, built by AdsController.startInitialization. The
 * offerwall Retrofit and the client go by two names each (AttributesViewModel reads
 * retrofitOfferwall and okHttpClient): one thing under two names.
 */
object NetworkManager {
    var client: OkHttpClient? = null
    lateinit var retrofit: Retrofit
    var offerwallRetrofit: Retrofit? = null
    var ipRetrofit: Retrofit? = null
    var commonService: CommonService? = null

    var okHttpClient: OkHttpClient?
        get() = client
        set(value) { client = value }

    var retrofitOfferwall: Retrofit?
        get() = offerwallRetrofit
        set(value) { offerwallRetrofit = value }

    /** A StringBuilder that starts with the text (StringBuilders.of, as the survey models call it). */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilders.of(text)
}
