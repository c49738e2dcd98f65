package loading

/** Where the Norravia loading screen's load stands: still loading, or done. */
enum class LoadingState { LOADING, DONE }
