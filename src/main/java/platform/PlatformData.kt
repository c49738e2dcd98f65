package platform

import android.content.Context
import android.os.Build
import app.media.NetworkTypeDetector
import params.ParameterProvider
import org.json.JSONObject

/**
 * The device and publisher facts sent with every SDK request (the base parameters): the
 * distributor and user ids, the core script's version once initialisation reports it, the
 * device, the locale and the connection type.
 */
class PlatformData(
    private val context: Context,
    val distributorId: String,
    val userId: String,
    private val networkTypeDetector: NetworkTypeDetector
) : ParameterProvider {
    /** The core script's version, set when initialisation succeeds. */
    var version: Int = 0

    /** Whether the shared core script has been loaded into the engine. */
    var sharedJsLoaded: Boolean = false
        private set

    fun loadSharedJs(context: Context) {
        sharedJsLoaded = true
    }

    suspend fun getBaseParameters(): JSONObject = JSONObject()
        .put("distributor_id", distributorId)
        .put("uid", userId)
        .put("sdk_version", version)
        .put("bundle_id", context.packageName)
        .put("device_os", "android")
        .put("device_os_version", Build.VERSION.RELEASE)
        .put("device_model", Build.MODEL)
        .put("device_manufacturer", Build.MANUFACTURER)
        .put("locale", context.resources.configuration.locales[0].toString())
        .put("connection_type", networkTypeDetector.connectionType)

    override suspend fun getParameters(): JSONObject = getBaseParameters()
}
