package app.game.core

/**
 * Width and height are mutable. Equality, hashing and copy come from the data class.
 */
data class ScreenSize(var width: Int, var height: Int) {
    // A sprite's position: the game reads width and height as x and y.
    var x: Int
        get() = width
        set(value) { width = value }
    var y: Int
        get() = height
        set(value) { height = value }
}
