package com.velvera.bird.network.client

import com.velvera.bird.network.api.APis
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The texts that a failed call shows: by the HTTP code of an answer, or by the exception when no
 * answer came.
 */
object ResponseHandler {

    fun getErrorMessage(code: Int): String = when (code) {
        APis.RES_UNAUTHORIZED, APis.RES_FORBIDDEN -> "Access denied"
        APis.RES_BLOCKED -> "Your account is blocked"
        APis.RES_NOT_FOUND -> "Not found"
        APis.RES_SERVER_ERROR -> "Server error"
        else -> "Something went wrong"
    }

    fun handleErrorResponse(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "Request timed out"
        is IOException -> "No Internet Connection"
        else -> e.message ?: "Something went wrong"
    }
}
