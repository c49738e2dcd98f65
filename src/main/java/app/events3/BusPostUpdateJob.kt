/*
 * Builds one event from the identifier and data strings through the hub's factory method. An
 * invalid result is only logged at debug level, and every other event is emitted on the shared
 * flow.
 */
package app.events3

import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.flow.MutableSharedFlow

class BusPostUpdateJob(private val parser: EventFlowHub<Any>, private val identifier: String, private val data: String, private val flow: MutableSharedFlow<Any>) {

    suspend fun run() {
        val event = parser.factoryMethod(identifier, data)
        if (event is Event.InvalidEvent) {
            DraraTixLog.d(
                """
                Unknown parsing event:
                  identifier: $identifier
                  data:  $data
                  message:  ${event.error}
              """
            )
        } else {
            flow.emit(event)
        }

    }
}
