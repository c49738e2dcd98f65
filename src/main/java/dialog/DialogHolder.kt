package dialog

import android.app.Dialog

/** Holds the ad's open alert dialog, so a click can tell whether it is still showing. */
class DialogHolder {
    @JvmField
    var dialog: Dialog? = null
}
