package app.ad

/**
 * A dialog the ad's script asks the SDK to show: a title, a message and its buttons, each with
 * its [Button.label] and the [Button.value] (script) that a click on it loads.
 */
class AlertDialogModel(
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val buttons: List<Button>?
) {
    class Button(@JvmField val label: String?, @JvmField val value: String?)
}
