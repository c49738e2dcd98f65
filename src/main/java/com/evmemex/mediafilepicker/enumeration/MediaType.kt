package com.evmemex.mediafilepicker.enumeration

/**
 * The kind of a picked file (and of its thumbnail file). Media writes the name into a Parcel and
 * reads it back through [nameMap].
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    TEXT,
    THUMB;

    companion object {
        @JvmField
        val nameMap: Map<String, MediaType>? = values().associateBy { it.name }
    }
}
