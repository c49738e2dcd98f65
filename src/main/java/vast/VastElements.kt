package vast

// The parts of a parsed VAST ad that VastAd.VastParser builds from the ad's JSON.

/** An impression URL. */
class Impression(val url: String)

/** A named URL (a viewable-impression event). */
class EventUrl(val event: String, val url: String)

/** A tracking URL for an event; offset is in milliseconds (for "progress"). */
class Tracking(val url: String, val event: String, val offset: Long)

/** A ClickThrough or ClickTracking entry. */
class VideoClick(val name: String, val value: String)

/** The video file; empty when the ad names none. */
class MediaFile(val url: String = "", val type: String = "")

/** The linear creative: duration and skip offset (milliseconds), the file, trackings and clicks. */
class Linear(
    val duration: Long,
    val skipOffset: Long,
    val mediaFile: MediaFile,
    val trackings: List<Tracking>,
    val videoClicks: List<VideoClick>
)

/** A verification script resource. */
class JavaScriptResource(val value: String, val apiFramework: String, val browserOptional: Boolean)

/** A verification vendor with its scripts, trackings and parameters. */
class AdVerification(
    val vendor: String,
    val javaScriptResources: List<JavaScriptResource>,
    val trackings: List<Tracking>,
    val verificationParameters: String?
)
