/*
 * Sends feedback in a coroutine launched on the given context, passing the raw Retrofit response
 * to the callback.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

object GeneralRepository {

    fun sendFeedback(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<BaseModel>>) -> Unit
    ): Job {
        // A new scope per call is tied to no lifecycle; the returned Job is the only handle for
        // cancelling the request.
        return CoroutineScope(dispatcher).launch {
            val response = RetroClient.GENERAL_API_SERVICE.sendFeedback(param)
            responseCallback(response)
        }
    }

}
