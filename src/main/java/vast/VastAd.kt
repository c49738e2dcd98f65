/*
 * Models a VAST video ad read from JSON and answers the player's lookups on it. VastParser.parse
 * walks the "Ad" object once and turns impressions, the linear creative, viewable-impression
 * events and verification entries into lists, using empty defaults for absent sections. The
 * resulting VastAd keeps these parts in read-only properties. Its three getters filter those lists
 * on demand for the click-through URL, the click-tracking URLs and the OMID verification entries.
 * Nothing is cached, so each getter call rescans the lists.
 */
package vast

import app.media.optStringOrNull
import org.json.JSONObject

/**
 * parse always supplies all four parts, turning missing sections into empty lists or a zeroed
 * Linear rather than null.
 */
class VastAd(val impressions: List<Impression>, val linear: Linear, val viewableImpressions: List<EventUrl>, val adVerifications: List<AdVerification>) {
    /**
     * @return videoClicks/ClickThrough
     */
    fun getClickThroughUrl(): String? {
        // Picks the first ClickThrough entry whose value is not blank, matching the name exactly
        // and case-sensitively; for entries " ", "a", "b" it returns "a", and it returns null when
        // none qualifies.
        return linear.videoClicks
            .firstOrNull { it.name == "ClickThrough" && it.value.isNotBlank() }
            ?.value
    }

    fun getClickTrackingUrls(): ArrayList<String> {
        val urls = ArrayList<String>()
        // Keeps every ClickTracking entry with a non-blank value in document order; duplicates
        // stay, and no match gives an empty list.
        for (value in linear.videoClicks.filter { it.name == "ClickTracking" && it.value.isNotBlank() }) {
            urls.add(value.value)
        }
        return urls
    }

    fun getOmidVerifications(): ArrayList<AdVerification> {
        val verifications = ArrayList<AdVerification>()
        for (adVerification in adVerifications) {
            // An entry qualifies when at least one script has a non-empty value, apiFramework
            // exactly "omid" and browserOptional true; a value made only of spaces still counts,
            // and the whole AdVerification is kept, including its other scripts.
            val isVerification = adVerification.javaScriptResources.any {
                it.value.isNotEmpty() && it.apiFramework == "omid" && it.browserOptional
            }
            if (isVerification) {
                verifications.add(adVerification)
            }
        }
        return verifications
    }

    class VastParser {
        companion object {
            /**
             * Only "Ad" is required at the top level; getJSONObject throws JSONException if it is
             * missing or not an object, and the exception reaches the caller.
             */
            fun parse(response: JSONObject): VastAd {
                val ad = response.getJSONObject("Ad")

                val impressionsArray = ad.optJSONArray("Impressions")
                val impressions = ArrayList<Impression>()
                if (impressionsArray != null) {
                    for (i in 0 until impressionsArray.length()) {
                        val impression = impressionsArray.getJSONObject(i)
                        // Each impression must carry "value", because getString throws when it is
                        // missing, whereas the other fields below fall back through opt reads.
                        impressions.add(Impression(impression.getString("value")))
                    }
                }

                // "Linear" must be absent or an object; any other JSON value, including JSON null
                // (which opt returns as JSONObject.NULL), fails this cast with ClassCastException.
                val linearObj = ad.opt("Linear") as JSONObject?
                val linear = linearObj?.let { jsonLinear ->
                    val duration = jsonLinear.optLong("Duration")
                    val skipOffset = jsonLinear.optLong("skipoffset")

                    // Without a MediaFile object the no-argument MediaFile supplies the default;
                    // otherwise optString gives "" for a missing value or type.
                    val mediaFileObj = jsonLinear.opt("MediaFile") as JSONObject?
                    val mediaFile = if (mediaFileObj != null) {
                        val value = mediaFileObj.optString("value")
                        val type = mediaFileObj.optString("type")
                        val width = mediaFileObj.optLong("width")
                        val height = mediaFileObj.optLong("height")
                        MediaFile(value, type)
                    } else {
                        MediaFile()
                    }

                    // Tracking fields use opt reads, so a missing value or event becomes "" and a
                    // missing offset becomes 0, but each array element must itself be an object or
                    // getJSONObject throws.
                    val trackingsArray = jsonLinear.optJSONArray("Trackings")
                    val trackings = ArrayList<Tracking>()
                    if (trackingsArray != null) {
                        for (i in 0 until trackingsArray.length()) {
                            val tracking = trackingsArray.getJSONObject(i)
                            val value = tracking.optString("value")
                            val event = tracking.optString("event")
                            val offset = tracking.optLong("offset")
                            trackings.add(Tracking(value, event, offset))
                        }
                    }

                    // VideoClicks entries keep their raw name and value, blanks included; the
                    // getters above do the filtering later.
                    val trackingClickArray = jsonLinear.optJSONArray("VideoClicks")
                    val videoClick = ArrayList<VideoClick>()
                    if (trackingClickArray != null) {
                        for (i in 0 until trackingClickArray.length()) {
                            val click = trackingClickArray.getJSONObject(i)
                            val name = click.optString("name")
                            val value = click.optString("value")
                            videoClick.add(VideoClick(name, value))
                        }
                    }

                    // When Linear is absent, the fallback below builds zero duration and skip
                    // offset, a default MediaFile and empty lists, which is exactly what an empty
                    // Linear object would produce.
                    Linear(duration, skipOffset, mediaFile, trackings, videoClick)
                } ?: Linear(0, 0, MediaFile(), ArrayList(), ArrayList())
                // ViewableImpression elements become name/value EventUrl pairs, with each missing
                // field read as "".
                val viewableImpressionsArray = ad.optJSONArray("ViewableImpression")
                val viewableImpressions = ArrayList<EventUrl>()
                if (viewableImpressionsArray != null) {
                    for (i in 0 until viewableImpressionsArray.length()) {
                        val viewableImpression = viewableImpressionsArray.getJSONObject(i)
                        val impressionName = viewableImpression.optString("name")
                        val impressionValue = viewableImpression.optString("value")
                        viewableImpressions.add(EventUrl(impressionName, impressionValue))
                    }
                }
                // Each verification is built from its vendor, its script resources, its own
                // tracking list and optional parameters; absent arrays give empty lists.
                val adVerificationsJSONArray = ad.optJSONArray("AdVerifications")
                val adVerifications = ArrayList<AdVerification>()
                if (adVerificationsJSONArray != null) {
                    for (i in 0 until adVerificationsJSONArray.length()) {
                        val adVerification = adVerificationsJSONArray.getJSONObject(i)
                        val vendor = adVerification.optString("vendor")
                        val jsArray = adVerification.optJSONArray("JavaScriptResources")
                        val javaScriptResources = ArrayList<JavaScriptResource>()
                        if (jsArray != null) {
                            for (j in 0 until jsArray.length()) {
                                val jsObj = jsArray.getJSONObject(j)
                                val resourceValue = jsObj.optString("value")
                                val resourceFramework = jsObj.optString("apiFramework")
                                // A missing browserOptional reads as false, which keeps that
                                // script from qualifying in getOmidVerifications.
                                val browserOptional = jsObj.optBoolean("browserOptional")
                                javaScriptResources.add(
                                    JavaScriptResource(
                                        resourceValue,
                                        resourceFramework,
                                        browserOptional
                                    )
                                )
                            }
                        }
                        // Verification trackings are parsed the same way as the Linear ones but
                        // are stored per verification.
                        val trackingsArray = adVerification.optJSONArray("Trackings")
                        val trackings = ArrayList<Tracking>()
                        if (trackingsArray != null) {
                            for (i in 0 until trackingsArray.length()) {
                                val tracking = trackingsArray.getJSONObject(i)
                                val value = tracking.optString("value")
                                val event = tracking.optString("event")
                                val offset = tracking.optLong("offset")
                                trackings.add(Tracking(value, event, offset))
                            }
                        }
                        val verificationParametersObj =
                            adVerification.optJSONObject("VerificationParameters")
                        // verificationParameters stays null when the VerificationParameters object
                        // is absent, because the safe call skips optStringOrNull.
                        val verificationParameters = verificationParametersObj?.optStringOrNull("value")
                        adVerifications.add(
                            AdVerification(
                                vendor,
                                javaScriptResources,
                                trackings,
                                verificationParameters
                            )
                        )
                    }
                }
                // Each call builds and returns a fresh VastAd from the lists it built, and the
                // parser keeps no state between calls.
                return VastAd(impressions, linear, viewableImpressions, adVerifications)
            }
        }
    }
}
