/*
 * OkHttp runs intercept once per call. It rewrites the outgoing body before chain.proceed and
 * replaces the incoming body afterwards, so encoding and decoding sit as a pair around the network
 * step.
 */
package com.velvera.bird.network.encrypt

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Sends each request body as AES hex (AES.encode) and turns each hex answer back into its JSON
 * (AES.decrypt), with the one key that AES.decrypt holds.
 */
class EncryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body()
        // An empty body (length 0) goes out unchanged. A body of unknown length (-1) is still
        // encoded.
        if (body != null && body.contentLength() != 0L) {
            val buffer = Buffer()
            body.writeTo(buffer)
            // A RequestBody can only be written out, so it is copied into a buffer to read its
            // bytes as UTF-8 text.
            val encoded = AES.encode(buffer.readUtf8(), KEY)
            request = request.newBuilder()
                .method(request.method(), RequestBody.create(TEXT, encoded))
                .build()
        }
        val response = chain.proceed(request)
        val answer = response.body() ?: return response
        // string() reads the whole body and closes it, so a new body is built below even when
        // decryption fails.
        val text = answer.string()
        val json = try {
            AES.decrypt(text.trim())
        } catch (e: Exception) {
            text
        }
        return response.newBuilder()
            .body(ResponseBody.create(JSON, json))
            .build()
    }

    private companion object {
        const val KEY = "testKey"
        val TEXT: MediaType? = MediaType.parse("text/plain; charset=utf-8")
        val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }
}
