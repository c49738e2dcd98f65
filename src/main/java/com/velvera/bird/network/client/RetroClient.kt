/*
 * Builds one shared OkHttp client and one Retrofit instance, and exposes three API services
 * created from them. Each request passes through the application interceptors in the order they
 * were added: request logging, header stamping, encryption, and then a status check that sends a
 * local broadcast on 401 or 402. The header step adds currency, language, version and package
 * name, plus an authcode when a user is stored. The Retrofit instance is built once, on first use,
 * and is shared by every service.
 */
package com.velvera.bird.network.client

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.locale.PreferenceStore
import app.throttle.helper.BrowserUtils.Companion.logMessage
import app.session.UserStore

import com.velvera.bird.controller.Controller
import com.velvera.bird.network.api.GameApiService
import com.velvera.bird.network.api.GeneralApiService
import com.velvera.bird.network.api.UserApiService
import com.velvera.bird.network.encrypt.EncryptionInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetroClient {

    /**
     * Assigned only by getRetrofitInstance; it is lateinit so the isInitialized check can guard
     * against building it twice.
     */
    private lateinit var retrofit: Retrofit


    private val encryptInterceptor: EncryptionInterceptor by lazy {
        EncryptionInterceptor()
    }

    /**
     * The 80-second connect, write and read timeouts apply to every service call.
     */
    private val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .connectionSpecs(
            listOf(
                ConnectionSpec.CLEARTEXT,
                ConnectionSpec.MODERN_TLS
            )
        )
        .connectTimeout(80, TimeUnit.SECONDS)
        .writeTimeout(80, TimeUnit.SECONDS)
        .readTimeout(80, TimeUnit.SECONDS)

    private val headerInterceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("currency", "USD")
        builder.addHeader("Connection", "close")
        // The language header comes from the stored preference and defaults to "en" when none is
        // saved.
        PreferenceStore.instance!!.preferences.getString("language_name", "en")?.let {
            builder.addHeader("language", it)
        }
        builder.addHeader("version", "1.4")
        builder.addHeader("packageName", "com.example.app")

        // The authcode header is only attempted when a user is stored.
        if (UserStore.loadUser() != null) {
            try {
                // Auth code: shifted characters from slices of the session id and the user id
                val tokenKey = buildString {
                    append(
                        PreferenceStore.instance!!.preferences.getString(
                            "session_id",
                            ""
                        )?.substring(3, 8)?.map { it + 4 }?.joinToString(""))
                    append((UserStore.loadUser()?.id?.subSequence(5, 11) as String).map { it + 5 }
                        .joinToString(""))
                }
                builder.addHeader("authcode", tokenKey)

            } catch (e: Exception) {
                // Any failure while building the code is swallowed, and the request proceeds
                // without an authcode header. This includes a session id shorter than 8
                // characters, including the empty default, or a user id shorter than 11.
                e.printStackTrace()
            }
        }

        chain.proceed(builder.build())
    }

    private val forbiddenInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // The response is returned unchanged in every case. A 402 or 401 only triggers a broadcast
        // to registered receivers.
        when (response.code()) {
            402 -> {
                manageBlockRequest()
            }

            401 -> {
                manageForBiddenRequest()
            }

            else -> {}
        }
        response
    }

    /**
     * This must stay below builder and the interceptors and above the services, because object
     * properties initialise top to bottom. As the last application interceptor,
     * forbiddenInterceptor sees the response before encryptInterceptor returns it. Likewise,
     * headers are added before encryptInterceptor sees the request.
     */
    private val client = builder.addNetworkInterceptor(getHeaderLogInterceptor())
        .addInterceptor(getRequestLogInterceptor())
        .addInterceptor(headerInterceptor)
        .addInterceptor(encryptInterceptor)
        .addInterceptor(forbiddenInterceptor)
        .build()

    val GENERAL_API_SERVICE: GeneralApiService =
        getRetrofitInstance().create(GeneralApiService::class.java)

    val USER_API_SERVICE: UserApiService =
        getRetrofitInstance().create(UserApiService::class.java)


    val GAME_API: GameApiService =
        getRetrofitInstance().create(GameApiService::class.java)

    private fun getHeaderLogInterceptor(): Interceptor {
        val logging = HttpLoggingInterceptor { message: String -> logMessage("API", message) }
        // At level NONE nothing is logged; raising the level would route lines to logMessage with
        // the tag API.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        return logging
    }


    private fun getRequestLogInterceptor(): Interceptor {
        // Request messages are discarded
        val requestLogger = HttpLoggingInterceptor { }
        requestLogger.setLevel(HttpLoggingInterceptor.Level.NONE)
        return requestLogger
    }


    private fun getRetrofitInstance(): Retrofit {
        if (!::retrofit.isInitialized) {
            // Scalars is registered first so that String types are read as plain text, while other
            // types fall through to Gson. The base URL can be overridden through the bird.server
            // system property.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("bird.server", "https://api.example/")!!)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }

    private fun manageBlockRequest() {
        // The broadcast stays inside the app process, using Controller.instance as the context.
        val intent = Intent(Constants.ACTION_FOR_BLOCKED)
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }

    private fun manageForBiddenRequest() {
        val intent = Intent(Constants.ACTION_FOR_BIDDEN_RESPONSE)
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }
}
