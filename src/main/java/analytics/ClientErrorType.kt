package analytics

/**
 * The client-error types travel as int codes (the callers pass 6, 7, 13, 15, 16 ...); the report
 * names each by its code. 0 is no type.
 */
object ClientErrorType {
    @JvmStatic
    fun name(type: Int): String = "DRARATIX_CLIENT_ERROR_$type"

    @JvmStatic
    fun checkType(type: Int, parameterName: String) {
        if (type == 0) throw NullPointerException("Parameter specified as non-null is null: $parameterName")
    }
}
