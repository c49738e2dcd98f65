package com.evmemex.mediafilepicker.enumeration

/**
 * A picked file's action state. Media writes [value] into a Parcel and reads it back through
 * [valueMap].
 */
enum class ActionState(val value: String) {
    NONE("none");

    companion object {
        @JvmField
        val valueMap: Map<String, ActionState> = values().associateBy { it.value }
    }
}
