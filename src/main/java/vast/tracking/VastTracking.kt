/*
 * Builds lookup tables of VAST tracking URLs from one ad at construction, then on each playback
 * callback sends a request to every URL stored for that event. Progress URLs are grouped by
 * whole-second offset, other linear trackings by event name, and viewable impressions by their
 * event string. Requests go out one after another through NetworkController, and failures are only
 * logged.
 */
package vast.tracking

import android.webkit.URLUtil
import com.draratix.android.sdk.utility.DraraTixLog
import network.NetworkController
import vast.VastAd
import vast.events.VastEventTracker

class VastTracking(
    ad: VastAd,
    private val networkController: NetworkController,
) : VastEventTracker {
    private val progressUrls = HashMap<Long, ArrayList<String>>()
    private val creativeUrls: List<String>
    private val eventUrls = HashMap<String, ArrayList<String>>()
    private val errorUrls: List<String>
    private val viewabilityUrls = HashMap<String, ArrayList<String>>()

    init {
        for (tracking in ad.linear.trackings.filter {
            it.event == "progress" && !it.url.isBlank()
        }) {
            // Offset is in milliseconds; progress URLs are keyed by whole seconds
            val milliseconds = tracking.offset / 1000
            // Copies any existing list and appends, so several trackings that share a key all keep
            // their URLs, in order. For example, offsets of 1200 and 1900 both land under key 1.
            val urls = ArrayList(progressUrls[milliseconds] ?: mutableListOf()).apply {
                add(tracking.url)
            }
            progressUrls[milliseconds] = urls
        }

        // listOfNotNull gives an empty list when there is no click-through URL, so onCreativeClick
        // then sends nothing.
        creativeUrls = listOfNotNull(ad.getClickThroughUrl())

        for (tracking in ad.linear.trackings.filter {
            it.event != "progress" && !it.url.isBlank()
        }) {
            val urls = ArrayList(eventUrls[tracking.event] ?: mutableListOf()).apply {
                add(tracking.url)
            }
            eventUrls[tracking.event] = urls
        }

        errorUrls = ad.getClickTrackingUrls()

        // Unlike the linear trackings above, these entries are not filtered here; URLs that fail
        // the check in makeTrackingRequest are skipped at send time.
        for (impression in ad.viewableImpressions) {
            val urls = ArrayList(viewabilityUrls[impression.event] ?: mutableListOf()).apply {
                add(impression.url)
            }
            viewabilityUrls[impression.event] = urls
        }
    }

    // Offset is in seconds
    override suspend fun onProgress(offset: Long) {
        // The key must match exactly: onProgress(1) fires every URL whose offset was 1000 to 1999
        // ms, and a second with no entry does nothing.
        progressUrls[offset]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onStart() {
        eventUrls["start"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onFirstQuartile() {
        eventUrls["firstQuartile"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onMidPoint() {
        eventUrls["midpoint"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onThirdQuartile() {
        eventUrls["thirdQuartile"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onComplete() {
        eventUrls["complete"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onView() {
        eventUrls["creativeView"]?.let {
            makeTrackingRequest(it)
        }
    }

    /**
     * A close sends both the close and the closeLinear lists, in that order.
     */
    override suspend fun onClose() {
        eventUrls["close"]?.let {
            makeTrackingRequest(it)
        }
        eventUrls["closeLinear"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onSkip() {
        eventUrls["skip"]?.let {
            makeTrackingRequest(it)
        }
    }

    /**
     * Lookups are case-sensitive, so impression events must read exactly Viewable or NotViewable
     * to be found.
     */
    override suspend fun onViewable() {
        viewabilityUrls["Viewable"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onNonViewable() {
        viewabilityUrls["NotViewable"]?.let {
            makeTrackingRequest(it)
        }
    }

    override suspend fun onError() {
        makeTrackingRequest(errorUrls)
    }

    override suspend fun onCreativeClick() {
        makeTrackingRequest(creativeUrls)
    }

    // Not tracked
    override suspend fun onPause() {
    }

    // Not tracked
    override suspend fun onResume() {
    }

    /**
     * Each request is awaited before the next one starts, so a slow URL delays the rest of the
     * list.
     */
    suspend fun makeTrackingRequest(list: List<String>) {
        for (str in list) {
            makeTrackingRequest(str)
        }
    }

    /**
     * Invalid URLs are dropped without logging, and a failed response is only logged, never
     * thrown, so callers cannot tell that a send failed.
     */
    suspend fun makeTrackingRequest(url: String) {
        if (!URLUtil.isValidUrl(url)) {
            return
        }
        DraraTixLog.d("Sending tracking to $url")
        val result = networkController.sendRequest(url)
        if (!result.isSuccessful) {
            DraraTixLog.e("Error sending vast tracking for url $url")
        }
    }
}
