package app.ad

/** A dialog the ad's page asks to present: its title, message and buttons (a name and the script it runs). */
class AlertDialogModel(val title: String?, val message: String?, val buttons: List<Button>?) {
    class Button(val name: String?, val script: String?)
}
