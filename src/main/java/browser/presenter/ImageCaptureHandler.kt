package browser.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.presentation.ViewModelBridge

/** Lets an ad's page pick or take a picture, and hands the result back to the page's view model. */
interface ImageCaptureHandler {
    fun launchImageChooser(activity: Activity)
    suspend fun processActivityResult(localContext: Context, requestCode: Int, resultCode: Int, data: Intent?, viewModelDelegate: ViewModelBridge)
}
