package com.adgem.android

/**
 * Stand-in for the AdGem SDK's player metadata (see AdGem.kt): the player's id. Only the members
 * the app calls.
 */
class PlayerMetadata private constructor(val id: String?) {
    class Builder {
        private var id: String? = null

        fun id(id: String?): Builder = apply { this.id = id }

        fun build(): PlayerMetadata = PlayerMetadata(id)
    }
}
