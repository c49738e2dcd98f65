package jsengine

/** Told of each script error the engine meets. */
interface EvaluationListener {
    fun onError(error: String)
}
