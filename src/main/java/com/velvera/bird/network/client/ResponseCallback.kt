/*
 * Callback pair reporting either a result or an error message with its code.
 */
package com.velvera.bird.network.client

interface ResponseCallback<T> {
    fun onSuccess(data: T)
    fun onError(message: String, code: Int, throwable: Throwable? = null)
}
