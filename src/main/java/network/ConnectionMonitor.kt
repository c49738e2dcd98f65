package network

import com.draratix.android.sdk.annotation.RetainMethodSignature
import jsengine.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The script's connection to the network (HYPRNativeNetworkController): a request it asks for runs
 * on the SDK's client, and the answer's code and body go to the script's callback with its id.
 */
class ConnectionMonitor(
    private val networkController: NetworkController,
    private val jsEngine: JsEngine,
    private val scope: CoroutineScope
) {
    init {
        jsEngine.setGlobal(this, "HYPRNativeNetworkController")
    }

    @RetainMethodSignature
    fun request(id: String, url: String, body: String?, method: String, callback: String) {
        scope.launch {
            val response = networkController.request(url, body, method)
            jsEngine.evaluateAsync("$callback(${JSONObject.quote(id)}, ${response.responseCode()}, ${JSONObject.quote(response.body)});")
        }
    }
}
