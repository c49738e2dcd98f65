/*
 * Shared keys: a search delay in milliseconds and the action and extra names used for local
 * broadcast intents.
 */
package com.velvera.bird.network.client

object Constants {
    const val SEARCH_REQUEST_DELAY: Long = 1000

    const val ACTION_FOR_BIDDEN_RESPONSE = "action_for_bidden_response"
    const val ACTION_FOR_BLOCKED = "action_for_blocked"
    const val INTENT_EXTRA_BOOLEAN = "intent_extra_boolean"
}
