package com.velvera.bird.network.encrypt

object TimeStampManager {
    var backendTimeStamp: Long? = null
    var completedTimeStamp: Long? = null

    // Backend time advanced by the time elapsed since completion, or -1 when unknown
    val timeStampDiff : Long
        get() {
            return if (completedTimeStamp != null) {
                val elapsed = System.currentTimeMillis() - completedTimeStamp!!
                backendTimeStamp?.plus(elapsed) ?: -1
            } else {
                backendTimeStamp ?: -1
            }
        }
}
