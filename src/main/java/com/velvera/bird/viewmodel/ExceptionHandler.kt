/*
 * Turns an uncaught coroutine exception into view model state: it clears the single progress flag
 * and posts the message produced by ResponseHandler as the error.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.network.client.ResponseHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineContext.Key<*>, private val model: BaseViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.apiProgress.postValue(false)
        model.onError(ResponseHandler.handleErrorResponse(exception))
    }
}
