package app.delegate

/**
 * The SDK's settings that the publisher's mediation layer fills in (Constants.defaultConfig):
 * mediationInfo holds the engine (Unity) version, the mediator's name, its SDK version and its
 * adapter version, each null until set. The int is the settings' flags (0 by default).
 */
class OfferwallListener2(val flags: Int) {
    var mediationInfo: MediationInfo = MediationInfo()

    /** The SDK's controller, set when it is built; the web views and the browser reach the app module through it. */
    @JvmField
    internal var controller: DraraTixController2? = null
}

/** Unity version, mediator name, mediator SDK version, adapter version. */
data class MediationInfo(
    val first: String? = null,
    val second: String? = null,
    val third: String? = null,
    val fourth: String? = null
)
