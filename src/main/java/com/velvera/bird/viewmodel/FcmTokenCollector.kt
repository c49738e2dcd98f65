/*
 * Logs the server message from an FCM token update response when its code is 200; a null or
 * non-200 response is ignored.
 */
package com.velvera.bird.viewmodel

import android.util.Log
import com.velvera.bird.model.base.BaseModel
import kotlinx.coroutines.flow.FlowCollector

object FcmTokenCollector : FlowCollector<BaseModel?> {
    override suspend fun emit(value: BaseModel?) {
        if (value != null && value.code == 200) {
            Log.e("Was success", value.message)
        }
    }
}
