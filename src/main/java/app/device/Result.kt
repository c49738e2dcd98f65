package app.device

/**
 * The survey SDK copy's outcome of a step: a value, or a failure.
 */
sealed class Result<out T> {
    class Success<out T>(@JvmField val value: T) : Result<T>()

    open class Failure : Result<Nothing>()
}
