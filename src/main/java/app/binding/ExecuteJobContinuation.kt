package app.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [callback] in a new coroutine launched in [scope]. */
fun executeJob(scope: CoroutineScope, callback: () -> Unit) {
    // Returns without waiting; the Job is not returned, so this coroutine cannot be joined or
    // cancelled on its own.
    scope.launch {
        callback()
    }
}
