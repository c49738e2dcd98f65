package model

import api.ApiRequestConfig

/**
 * The survey poller's request: the query that names the app, the user and the hash.
 */
class ApiRequest(val config: ApiRequestConfig) : java.io.Serializable {
    fun buildQueryParameters(): HashMap<String, String> = hashMapOf(
        "app_id" to config.appId,
        "ext_user_id" to config.userId,
        "secure_hash" to config.secureHash
    )
}
