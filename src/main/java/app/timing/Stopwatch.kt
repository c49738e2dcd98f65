package app.timing

/** Measures time in milliseconds across pauses: [elapsed] is the running time so far. */
class Stopwatch(val timeProvider: () -> Long = { System.currentTimeMillis() }) {
    var isRunning = false
    var startTime = 0L
    private var accumulated = 0L

    fun pause() {
        if (isRunning) {
            accumulated += timeProvider() - startTime
            isRunning = false
        }
    }

    fun elapsed(): Long = accumulated + if (isRunning) timeProvider() - startTime else 0L
}
