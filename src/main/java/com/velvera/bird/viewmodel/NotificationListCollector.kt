/*
 * Publishes the notifications from a 200 result. Any other code, or a null result, posts its
 * message as an error, and that message may be null.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.Notification
import com.velvera.bird.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationListCollector(private val viewModel: UserEnrollmentViewModel) :
    FlowCollector<ObjectBaseModel<List<Notification>>?> {
    override suspend fun emit(value: ObjectBaseModel<List<Notification>>?) {
        if (value != null && value.code == 200) {
            // A 200 result with null data posts nothing at all.
            value.data?.let { viewModel.userNotificationApiResponse.postValue(it) }
        } else viewModel.apiError.postValue(value?.message)
    }
}
