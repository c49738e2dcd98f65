package app.withdraw

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the withdraw server. Its bodies are plain JSON. The base URL comes from the
 * "withdraw.server" system property; no address for this server is named anywhere in the code,
 * so the default is a placeholder.
 */
object WithdrawClient {
    fun create(): WithdrawService = Retrofit.Builder()
        .baseUrl(System.getProperty("withdraw.server", "https://withdraw.example/")!!)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WithdrawService::class.java)
}
