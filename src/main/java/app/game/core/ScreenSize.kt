package app.game.core

/**
 * Width and height are mutable. Equality, hashing and copy come from the data class.
 */
data class ScreenSize(var width: Int, var height: Int)
