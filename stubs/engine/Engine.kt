package engine

import android.app.Activity
import app.device.Coordinator
import app.device.Session
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors as JavaExecutors

/*
 * Stand-ins for the Pollfish survey SDK's engine pieces that ConfigFetchCallback drives when it
 * rebuilds the engine (see app.device.AdEngine), with only the members it calls.
 */
class CoordinationInitResult(val trackingAllowed: Boolean, val limitedTracking: Boolean)

class Executors(val backgroundExecutor: ExecutorService?, val networkExecutor: ExecutorService?)

class ExecutorProvider(val executors: Executors) {
    companion object {
        var instance: ExecutorProvider? = null
        val defaultExecutors: Executors
            get() = Executors(JavaExecutors.newSingleThreadExecutor(), JavaExecutors.newSingleThreadExecutor())
    }
}

object SessionFactory {
    var initResult: CoordinationInitResult? = null
    var coordinator: Coordinator? = null

    fun create(activity: Activity) = Session(coordinator!!.engine)
}
