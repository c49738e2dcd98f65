package input

import android.widget.EditText

/** The analytics copy's input fields: InterstitialRunnable hands it each EditText to watch, once each. */
class EditTextHelper {
    val watchedViews = LinkedHashSet<EditText>()

    fun watchView(view: EditText) {
        watchedViews.add(view)
    }
}
