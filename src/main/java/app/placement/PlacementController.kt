/*
 * Keeps an insertion-ordered set of placements in step with a JavaScript engine. At construction
 * it registers itself as the engine global HYPRPlacementListener. It builds or updates placements
 * from a JSON array and answers availability and load requests by evaluating calls on
 * HYPRPlacementController. The engine's callbacks hop onto the main scope, look up the placement
 * by name and forward the outcome to its listener. A lookup for an unknown name adds an INVALID
 * placeholder to the set, so a later parse of that name updates the same object.
 */
package app.placement

import android.annotation.SuppressLint
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.placement.Placement
import com.draratix.android.sdk.placement.PlacementType
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import jsengine.QuickJsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import query.QueryContext
import query.UserInfoLoader
import kotlin.coroutines.CoroutineContext

@SuppressLint("AddJavascriptInterface")
internal class PlacementController(
    jsEngine: QuickJsEngine,
    private val queryInfo: UserInfoLoader,
) : PlacementManager, CoroutineScope {

    /**
     * Held under the JsEngine interface; init still reaches the constructor's QuickJsEngine
     * parameter for setGlobal.
     */
    private val jsEngine: JsEngine = jsEngine

    /**
     * MainScope runs launched work on the main dispatcher under a SupervisorJob, so one failing
     * callback does not cancel the others.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Each name appears once because parseAdUnit and getPlacement look the name up before any add.
     */
    private val placements = LinkedHashSet<PlacementImpl>()

    override fun getPlacements() = placements

    init {
        // Makes this object visible to scripts under that global name.
        jsEngine.setGlobal(this, "HYPRPlacementListener")
    }

    override fun parseAdUnit(
        placementsJsonString: String,
        placementDelegator: PlacementImpl.PlacementDelegate
    ) {
        // convert placementJson list to placements and set their delegate
        val placementsJsonList = JSONArray(placementsJsonString)
        // Every entry is parsed before the set changes, so an unknown type throws and leaves the
        // existing placements untouched.
        val copyPlacements = ArrayList<PlacementImpl>(placementsJsonList.length())
        for (iii in 0 until placementsJsonList.length()) {
            val jsonString = placementsJsonList.get(iii).toString()
            val jsonObject = JSONObject(jsonString)
            val id = jsonObject.optLong("id")
            val type = jsonObject.optString("type")
            val placementName = jsonObject.optString("name")
            // Matching ignores case. A missing type reads as an empty string, matches no constant
            // and throws.
            val typeEnum = PlacementType.values().firstOrNull {
                it.name.equals(type, ignoreCase = true)
            } ?: throw IllegalArgumentException("Invalid PlacementImpl Type.")
            val placement = PlacementImpl(placementDelegator, typeEnum, placementName)
            copyPlacements.add(placement)
        }

        copyPlacements.forEach { copyPlacement ->
            // find matching placement by name
            val matchingPlacement = placements.firstOrNull {
                it.placementName == copyPlacement.placementName
            }
            // An existing placement keeps its identity, so objects already returned by
            // getPlacement stay current; only its type and delegate change. A name repeated within
            // one array ends up updating the entry added moments earlier.
            if (matchingPlacement != null) {
                matchingPlacement.apply {
                    placementType = copyPlacement.placementType
                    this.placementDelegate = placementDelegator
                }
            } else {
                placements.add(copyPlacement)
            }
        }
    }

    override fun getPlacement(placementName: String): Placement {
        val placement = placements.firstOrNull {
            it.placementName == placementName
        } ?: PlacementImpl(NoOpPlacementDelegate(), PlacementType.INVALID, placementName).apply {
            placements.add(this)
        }
        return placement
    }

    override fun hasPlacement(placementName: String): Boolean {
        // Evaluated synchronously; the cast throws if the script returns anything other than a
        // Boolean.
        val isAdAvailable = jsEngine.evaluate(
            "HYPRPlacementController" + ".isAdAvailable" + "('" + placementName + "')"
        ) as Boolean
        return isAdAvailable
    }

    override fun removePlacement(placementName: String) {
        // Fetches query info for the inventoryCheck context and asks the script to load an ad for
        // this name; nothing here waits for the script's result.
        launch {
            // Build the JavaScript call that loads the ad with the current query parameters
            val queryParams: JSONObject = UserInfoLoader(
                queryInfo, QueryContext("inventoryCheck")
            ).load() as JSONObject
            val loadAdParams = queryParams.toString()

            val loadAdJs = "HYPRPlacementController" + ".loadAd" + "('" + placementName + "', " + loadAdParams + ")"
            jsEngine.evaluateAsync(loadAdJs)
        }
    }

    @RetainMethodSignature
    override fun onAdCleared(placementName: String) {
        launch {
            DraraTixLog.d(placementName + "onAdCleared" + " - ")
            // The result is unused; the call only makes sure a placement exists for this name,
            // adding an INVALID placeholder if needed.
            getPlacement(placementName)
        }
    }

    @RetainMethodSignature
    override fun onAdExpired(placementName: String) {
        launch {
            DraraTixLog.d(placementName + "onAdExpired" + " - ")
            val placement = getPlacement(placementName)
            // The cast holds because getPlacement returns either a set member or a new
            // PlacementImpl.
            val placementImpl = placement as PlacementImpl

            val placementListener = placementImpl.placementListener
            placementListener?.onAdExpired(placementImpl)
        }
    }

    @RetainMethodSignature
    override fun onLoadAdFailure(placementName: String, error: String) {
        launch {
            DraraTixLog.d(error + "onLoadAdFailure" + " - ")
            val placement = getPlacement(placementName)
            val placementImpl = placement as PlacementImpl

            val placementListener = placementImpl.placementListener
            placementListener?.onAdNotAvailable(placementImpl)
        }
    }

    @RetainMethodSignature
    override fun onLoadAdSuccess(placementName: String, success: Boolean) {
        launch {
            val placement = getPlacement(placementName)
            val placementImpl = placement as PlacementImpl
            val placementListener = placementImpl.placementListener

            // A false result reaches the listener the same way as a load failure, through
            // onAdNotAvailable.
            if (success) {
                placementListener?.onAdAvailable(placementImpl)
            } else {
                placementListener?.onAdNotAvailable(placementImpl)
            }
        }
    }
}
