package unnamed

import android.util.Log
import app.signing.ErrorEvent
import keys.PublicKeyHolder
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The slots hold URL, PublicKeyHolder, kid, ReentrantLock and Condition. Kind 0 belonged to an ad
 * SDK (Chartboost) that the build does not have, and does nothing.
 */
class PublicKeyFetchRunnable(
    val url: Any?,
    val result: Any?,
    val kid: String,
    val lock: Any?,
    val condition: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            else -> {
                val openIdKeyUrl = url as URL
                val holder = result as PublicKeyHolder
                val keyLock = lock as ReentrantLock
                val signal = condition as Condition
                val connection: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    try {
                        val text = connection.inputStream.bufferedReader().readText()
                        connection.inputStream.close()
                        // optString returns a default instead of throwing when kid is absent from
                        // the JSON.
                        holder.value = JSONObject(text).optString(kid)
                    } catch (e: Exception) {
                        // A failed read is only logged; holder.value keeps its previous value and
                        // the waiter is still signalled.
                        Log.d(ErrorEvent::class.java.name, e.message ?: "Error getting public key")
                    }
                } finally {
                    // Runs even when reading fails, so the waiting thread is woken after every
                    // attempt.
                    connection.disconnect()
                    // Wake up the thread waiting for the key
                    keyLock.withLock {
                        signal.signal()
                    }
                }
            }
        }
    }
}
