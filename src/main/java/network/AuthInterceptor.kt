package network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session's support code (the app's language) with each monetization request, as RetroClient sends its language. */
class AuthInterceptor(private val supportCode: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        supportCode?.let { builder.addHeader("language", it) }
        return chain.proceed(builder.build())
    }
}
