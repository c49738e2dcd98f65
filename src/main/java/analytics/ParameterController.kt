/*
 * Supplies request parameters to a JavaScript engine, which reaches this controller through a
 * global registered at construction. The suspend getters return JSON, mostly as text, built from
 * the injected parameter providers, display metrics, power-save and connection state, and the
 * mediation config. The callback-style methods launch on this class's own scope and merge several
 * parameter sets into one object. They then deliver the result by evaluating a JavaScript call
 * built from the caller-supplied callback name.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import app.delegate.Constants
import app.media.NetworkTypeDetector
import app.media.JsonMerge
import app.media.WebUtilsKt.pxToDp
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener
import jsengine.JsEngine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import params.ParameterProvider
import platform.PreloadedVastData

@SuppressLint("AddJavascriptInterface")
class ParameterController(
  private val context: Context,
  private val jsEngine: JsEngine,
  private val baseParameters: ParameterProvider,
  private val vastParameters: ParameterProvider,
  private val preloadedMraidParameters: ParameterProvider,
  private val preloadedVastCache: PreloadedVastData,
  private val powerSaveModeListener: DefaultPowerSaveModeListener,
  private val connectionInfo: NetworkTypeDetector,
  scope: CoroutineScope
) : CoroutineScope {
  /**
   * Launches here run on the given scope's dispatcher and job, with a name added for debugging.
   */
  override val coroutineContext: CoroutineContext = scope.coroutineContext + CoroutineName("ParameterControllerImpl")
  init {
    // Exposes this controller to the JavaScript side under a fixed global name
    jsEngine.setGlobal(this, "HYPRRequestParamListener")
  }

  /**
   * Tracking and catalog-frame requests return the same base parameter text, and the zone id is
   * ignored.
   */
  @RetainMethodSignature
  suspend fun getTrackingParams(): String {
    return baseParameters.getParameters().toString()
  }

  @RetainMethodSignature
  suspend fun getCatalogFrameParams(@Suppress("UNUSED_PARAMETER") zoneId: String?): String {
    return baseParameters.getParameters().toString()
  }

  @RetainMethodSignature
  suspend fun getBannerParams(@Suppress("UNUSED_PARAMETER") zoneId: String?): String {
    val jsonObject = baseParameters.getParameters()
    // Banner requests add power-save and connection state on top of the base parameters.
    jsonObject.put("low_power_enabled", getIsLowPowerEnabled())
    jsonObject.put("connection_type", getConnectionType())
    return jsonObject.toString()
  }

  @RetainMethodSignature
  fun getInventoryCheckParams(callback: String, info: String) {
    launch {
      val jsonObject = baseParameters.getParameters()
      // Passing null selects the general VAST provider rather than the preloaded cache.
      JsonMerge.merge(jsonObject, getVastParams(null))
      JsonMerge.merge(jsonObject, getMraidParams())
      // Produces "callback({...}, info)". The info argument is inserted as raw text, so the caller
      // must pass a valid JavaScript expression.
      val inventoryCheckString = StringBuilder().append(callback).append("(").append(jsonObject).append(", ").append(info).append(')').toString()
      println(inventoryCheckString)
      jsEngine.evaluateAsync(inventoryCheckString)
    }
  }

  @RetainMethodSignature
  fun getErrorParams(errorAsString: String, callback: String) {
    launch {
      // This builds "cb("text", {...})". The error text is a quoted JSON string literal and the base
      // parameters follow as a JSON literal.
      val errorString = StringBuilder().append(callback).append("(").append(JSONObject.quote(errorAsString)).append(", ").append(baseParameters.getParameters()).append(")").toString()
      jsEngine.evaluateAsync(errorString)
    }
  }

  @RetainMethodSignature
  fun getCacheParams(context: String, adMarkupId: String?, callback: String) {
    launch {
      // Starts from an empty object, unlike the inventory check, so base parameters are not
      // included here.
      val jsonObject = JSONObject()
      val vastJson = getVastParams(adMarkupId)
      val mraidParams = getMraidParams()
      JsonMerge.merge(jsonObject, vastJson)
      JsonMerge.merge(jsonObject, mraidParams)
      println(vastJson.toString())
      println(mraidParams.toString())
      // Produces "callback('context', {...})", with the context placed between single quotes and
      // the merged object as a literal.
      val cacheParamsString = "$callback('${context}', $jsonObject)"
      jsEngine.evaluateAsync(cacheParamsString)
    }
  }

  @RetainMethodSignature
  suspend fun getVastParams(adMarkupId: String?): JSONObject {
    // Both null and "" fall back to the general VAST provider; any other id is looked up in the
    // preloaded cache.
    return if (adMarkupId.isNullOrEmpty()) {
      vastParameters.getParameters()
    } else {
      preloadedVastCache.loadParams(adMarkupId)
    }
  }

  @RetainMethodSignature
  suspend fun getMraidParams(): JSONObject {
    return preloadedMraidParameters.getParameters()
  }

  @RetainMethodSignature
  suspend fun getMraidSupportsString(): String {
    // A fixed capability object, identical on every call.
    return "{\"sms\":true,\"storePicture\":true,\"inlineVideo\":true,\"calendar\":true,\"tel\":true}"
  }

  @RetainMethodSignature
  suspend fun getScreenSize(): String {
    // Screen size and max frame size report the same value.
    return getMaxFrameSize()
  }

  @RetainMethodSignature
  fun getIsLowPowerEnabled(): Boolean {
    return powerSaveModeListener.isLowPowerEnabled
  }

  @RetainMethodSignature
  fun getConnectionType() : String {
    return connectionInfo.connectionType
  }

  @RetainMethodSignature
  suspend fun getMaxFrameSize(): String {
    // Pixel dimensions are converted to dp through pxToDp before being reported.
    val displayMetrics = context.resources.displayMetrics
    val width = pxToDp(displayMetrics.widthPixels, context)
    val height = pxToDp(displayMetrics.heightPixels, context)
    val jsonObject = JSONObject().apply {
      put("width", width)
      put("height", height)
    }
    return jsonObject.toString()
  }

  @RetainMethodSignature
  suspend fun getMediationParams(): String {
    val jsonObject = JSONObject()
    val config = Constants.defaultConfig
    // The mediator object is added only when at least one of name, SDK version or adapter version
    // is present. Missing fields are omitted, and if all three are null the result is "{}".
    if (config.mediationInfo.second != null ||
      config.mediationInfo.third != null ||
      config.mediationInfo.fourth != null
    ) {
      val mediationInfoJson = JSONObject()
      config.mediationInfo.second?.let { mediationInfoJson.put("name", it) }
      config.mediationInfo.third?.let { mediationInfoJson.put("sdk_version", it) }
      config.mediationInfo.fourth?.let { mediationInfoJson.put("adapter_version", it) }
      jsonObject.put("mediator", mediationInfoJson)
    }
    return jsonObject.toString()
  }

  @RetainMethodSignature
  suspend fun getUnityParams(): String {
    val jsonObject = JSONObject()
    val config = Constants.defaultConfig
    // Only the first element of the mediation info is read; when it is null the result is "{}".
    config.mediationInfo.first?.let { jsonObject.put("unity_version", it) }
    return jsonObject.toString()
  }
}
