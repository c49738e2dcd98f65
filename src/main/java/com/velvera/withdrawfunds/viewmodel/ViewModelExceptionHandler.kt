/*
 * Handles uncaught coroutine exceptions for a LibBaseViewModel: it clears the single progress flag
 * and posts the exception's user description as the error.
 */
package com.velvera.withdrawfunds.viewmodel

import app.binding.userDescription
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: LibBaseViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.apiProgress.postValue(false)
        viewModel.onError(exception.userDescription())
    }
}
