/*
 * Each call stores its line, prefixed with a level letter, in a bounded in-memory buffer whatever
 * the logging switch says. Only the verbose and debug logcat output depends on
 * setAllLoggingEnabled; info, warning and error lines always reach logcat.
 */
package com.draratix.android.sdk.utility

import android.content.Context
import android.util.Log
import org.json.JSONArray

/**
 * The ad SDK copy's logger: lines under its tag, and the last lines kept for the client-error
 * report (getLoggedMessages). setAllLoggingEnabled turns on the verbose and debug lines.
 */
object DraraTixLog {
    private const val TAG = "DraraTix"
    private const val KEPT = 50
    private val messages = ArrayDeque<String>()
    private var allLoggingEnabled = false

    /**
     * Keeps only the 50 newest lines: adding the 51st drops the oldest, so the buffer never
     * exceeds KEPT.
     */
    private fun keep(level: String, message: String) = synchronized(messages) {
        messages.addLast("$level: $message")
        while (messages.size > KEPT) messages.removeFirst()
    }

    @JvmStatic
    fun d(message: String) {
        keep("D", message)
        if (allLoggingEnabled) Log.d(TAG, message)
    }

    @JvmStatic
    fun v(message: String) {
        keep("V", message)
        if (allLoggingEnabled) Log.v(TAG, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        keep("I", message)
        Log.i(tag, message)
    }

    @JvmStatic
    fun w(message: String) = w(TAG, message)

    @JvmStatic
    fun w(tag: String, message: String) {
        keep("W", message)
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        keep("E", message)
        Log.e(TAG, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        keep("E", message)
        Log.e(tag, message)
    }

    @JvmStatic
    fun e(message: String, throwable: Throwable) {
        // The buffered line holds the throwable's toString (class and message), not its stack
        // trace.
        keep("E", "$message $throwable")
        Log.e(TAG, message, throwable)
    }

    /** A debug message longer than logcat's line limit, written in pieces. */
    fun longDebugLog(tag: String, message: String) {
        keep("D", message)
        if (!allLoggingEnabled) return
        // A 9000-character message goes out as three lines of 4000, 4000 and 1000 characters.
        message.chunked(4000).forEach { Log.d(tag, it) }
    }

    @JvmStatic
    fun getLoggedMessages(): JSONArray = synchronized(messages) { JSONArray(messages.toList()) }

    @JvmStatic
    fun setAllLoggingEnabled(context: Context, enabled: Boolean) {
        allLoggingEnabled = enabled
    }
}
