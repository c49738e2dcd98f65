package livedata

import androidx.lifecycle.Observer
import app.result.ApiResult

/**
 * Observers of the ApiResult LiveData that AttributesViewModel returns: a Success's value goes to
 * onSuccess; Loading and Failure are dropped. The Int is the mask of the loading and error handlers
 * that the compiled call left to their defaults (30: all of them), which here do nothing.
 */
object ObserverFactory {
    @JvmStatic
    fun <T> create(onSuccess: (T) -> Unit, defaults: Int): Observer<ApiResult<T>> =
        Observer { result -> if (result is ApiResult.Success) onSuccess(result.value) }
}
