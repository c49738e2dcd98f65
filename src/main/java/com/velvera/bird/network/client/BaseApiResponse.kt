/*
 * Wraps suspending Retrofit calls so that callers always get a model back instead of an exception.
 * A successful body is passed through unchanged. HTTP errors, empty bodies and thrown exceptions
 * become Error variants carrying a code and a message from ResponseHandler. The object and list
 * paths are identical apart from their model types, and coroutine cancellation is rethrown rather
 * than converted.
 */
package com.velvera.bird.network.client

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.velvera.bird.model.base.ListBaseModel
import com.velvera.bird.model.base.ObjectBaseModel

import retrofit2.Response

abstract class BaseApiResponse {

    private fun <T> error(code: Int, message: String): ObjectBaseModel<T> {
        return ObjectBaseModel.Error(code = code, errorMessage = message, data = null)
    }

    private fun <T> listError(code: Int, message: String): ListBaseModel<T> {
        return ListBaseModel.Error(code = code, errorMessage = message, data = null)

    }

    suspend fun <T> safeApiCall(call: suspend () -> Response<ObjectBaseModel<T>>): ObjectBaseModel<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                // A 2xx response with a null body, such as 204, is still reported as an Error
                // carrying that success code.
                response.body() ?: error(response.code(), ResponseHandler.getErrorMessage(response.code()))
            } else {
                error(response.code(), ResponseHandler.getErrorMessage(response.code()))
            }
        } catch (e: Exception) {
            // Rethrown so a cancelled coroutine stops instead of being turned into an Error
            // result.
            if (e is CancellationException) throw e
            Log.e("Exception", e.message.toString())
            // Every thrown exception, whether from the network or from parsing, is reported as
            // code 400; only the message reflects the cause.
            error(400, ResponseHandler.handleErrorResponse(e))
        }
    }

    /**
     * Same flow as safeApiCall, but produces ListBaseModel.Error for list payloads.
     */
    suspend fun <T> safeApiCallList(call: suspend () -> Response<ListBaseModel<T>>): ListBaseModel<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                response.body() ?: listError(response.code(), ResponseHandler.getErrorMessage(response.code()))
            } else {
                listError(response.code(), ResponseHandler.getErrorMessage(response.code()))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("Exception", e.message.toString())
            listError(400, ResponseHandler.handleErrorResponse(e))
        }
    }

}
