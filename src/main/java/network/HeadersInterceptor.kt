package network

import okhttp3.Interceptor
import okhttp3.Response

/** Names the app in each monetization request (the package AdsController.appPackage holds). */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("packageName", "com.velvera.bird").build())
}
