package analytics

/** Where the SDK's client errors go: a type code, a message and a severity. */
interface ClientErrorReporter {
    fun reportError(draraTixErrorType: Int, errorMessage: String, severity: Int)
}
