/*
 * Models a step's outcome as a sealed Success or Failure. Every Failure subtype wraps a throwable
 * and reads its name and its exception type and value from it, so a reporter handles each subtype
 * the same way.
 */
package app.device

/**
 * The survey SDK copy's outcome of a step: a value, or a failure with the throwable that tells it.
 */
sealed class Result<out T> {
    class Success<out T>(@JvmField val value: T) : Result<T>()
    open class Failure(@JvmField val throwable: Throwable = Exception()) : Result<Nothing>() {
        /**
         * The runtime subclass's simple name, such as "Unavailable" for that object.
         */
        val name: String get() = javaClass.simpleName

        fun exceptionType(): String = throwable.javaClass.name

        /**
         * Falls back to the subclass name when the throwable has no message.
         */
        fun exceptionValue(): String = throwable.message ?: name

        object Empty : Failure()
        object Unavailable : Failure()
        object ConfigMissing : Failure()
        object MissingValueFailure : Failure()
        class NotFound(e: Throwable) : Failure(e)
        class ExceptionFailure(e: Throwable) : Failure(e)
        class Exception(e: Throwable) : Failure(e)
        class RequestFailure(e: Throwable) : Failure(e)
        class MissingConfigFailure(message: String) : Failure(IllegalStateException(message))
        class ParseFailure(val body: String?, e: Throwable) : Failure(e)
        class RequestError(val endpoint: String, val extraJson: String?, e: Throwable) : Failure(e)
        /**
         * Keeps the list but passes no throwable of its own, so its exception type and value come
         * from the default throwable.
         */
        class Aggregate(@JvmField val failures: List<Failure>) : Failure()
    }
}
