/*
 * Sends the token map to the server and gives each response to FcmTokenCollector to log.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.network.repository.UserRepository

class SetFcmTokenCoroutine(
    private val map: MutableMap<String, String>
) {
    suspend operator fun invoke() {
        UserRepository.setFcmToken(map).collect(FcmTokenCollector)
    }
}
