package app.media

import android.content.Context

/** Tells the user that a picture could not be saved. */
interface ToastHandler {
    suspend fun showFailureToast(context: Context)
}
