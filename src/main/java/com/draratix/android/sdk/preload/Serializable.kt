package com.draratix.android.sdk.preload

import org.json.JSONObject

/** A cache item written to the journal as JSON. */
interface Serializable {
    fun serialize(): JSONObject
}
