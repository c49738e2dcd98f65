/*
 * Lets web content pick an existing image or take a new photo, and reports the result back as an
 * "imageCaptured" event. launchImageChooser starts a system chooser that offers a file picker and,
 * when possible, a camera capture whose output file is prepared in advance. processActivityResult
 * later turns the activity result into a single "url" entry. cameraImagePath and cameraImageUri
 * carry the camera file between these two calls, so both must run on the same instance. The stored
 * values are cleared only after a RESULT_OK result.
 */
package browser.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.media.galleryAddPic
import app.presentation.ViewModelBridge
import app.util.WithdrawHelper
import com.draratix.android.sdk.utility.DraraTixLog
import com.safedk.android.utils.Logger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageCapturer : ImageCaptureHandler {
    private var cameraImageUri: String? = null
    private var cameraImagePath: String? = null

    override fun launchImageChooser(activity: Activity) {
        // Determine Uri from external file
        val localContext = activity.applicationContext
        // Camera permission counts as missing only when the manifest requests CAMERA and it is not
        // granted. For example, a declared but denied CAMERA leaves only the file picker. An
        // undeclared CAMERA still offers the camera option.
        var isCameraPermissionGranted = true
        if (WithdrawHelper.getRequestedPermissions(localContext).contains(Manifest.permission.CAMERA) &&
            ContextCompat.checkSelfPermission(localContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            isCameraPermissionGranted = false
        }

        var cameraIntent: Intent? = null
        if (isCameraPermissionGranted) {
            cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Create the File where the photo should go

            val photoFile: File? = try {
                createImageFile(activity.applicationContext)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                DraraTixLog.e("Unable to create Image File", ex)
                null
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                cameraImagePath = photoFile.absolutePath
                // The authority is the package name plus a fixed suffix. FileProvider throws
                // IllegalArgumentException unless a provider with exactly this authority is
                // declared.
                val photoURI = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".com.draratix.android.hyprmxfileprovider",
                    photoFile
                )
                cameraImageUri = photoURI.toString()
                // With EXTRA_OUTPUT the camera writes to this URI, and the result intent may then
                // carry no data. processActivityResult falls back to the stored URI in that case.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            } else {
                // If the file could not be created, the camera option is dropped entirely rather
                // than offered without an output location.
                cameraIntent = null
            }
        } else {
            DraraTixLog.d("Unable to create camera intent")
        }

        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileIntent.type = "image/*"

        val intentArray = cameraIntent?.let { arrayOf(it) } ?: arrayOf()

        // The file picker is the chooser's main target, and the camera intent, if any, is added as
        // an extra initial choice.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        activity.safedkStartActivityForResult(chooserIntent, REQUEST_IMAGE_CAPTURE)
    }

    override suspend fun processActivityResult(localContext: Context, requestCode: Int, resultCode: Int, data: Intent?, viewModelDelegate: ViewModelBridge) {

        // Results with any other request code are ignored and publish no event.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            DraraTixLog.d("processActivityResult REQUEST_IMAGE_CAPTURE returned with result code " + resultCode)

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A picker result supplies its own data string and is used as is. A camera
                    // result usually has none, so the stored file is first passed to galleryAddPic
                    // on the IO dispatcher and the stored FileProvider URI is used instead.
                    val capturedUri = data?.dataString ?: run {
                        val path = cameraImagePath
                        if (path != null) {
                            withContext(Dispatchers.IO) { localContext.galleryAddPic(path) }
                        }
                        cameraImageUri
                    }

                    // Cleared so that a later result cannot reuse this capture's file.
                    cameraImagePath = null
                    cameraImageUri = null

                    // A missing URI is sent as an empty "url", the same value sent for failures
                    // and cancellations.
                    val returnData = mapOf(
                        "url" to (capturedUri ?: "")
                    )
                    viewModelDelegate.publishEventSuspend("imageCaptured", returnData)
                } catch (ex: Exception) {
                    DraraTixLog.e("Problem processing activity result.", ex)
                    viewModelDelegate.publishEventSuspend("imageCaptured", mapOf("url" to ""))
                }
            } else {
                // A cancelled or failed activity still gets an event, but the stored camera path
                // and URI are left as they were.
                viewModelDelegate.publishEventSuspend("imageCaptured", mapOf("url" to ""))
            }
        }
    }

    /**
     * Names the file JPEG_<timestamp>_<unique part>.jpg in the app's external Pictures folder.
     * createTempFile adds the unique part, so two calls in the same second do not collide. The
     * method also stores the path itself and throws IOException when the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFile(localContext: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = localContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
        cameraImagePath = image.absolutePath
        return image
    }

    companion object {
        /**
         * launchImageChooser uses this value and processActivityResult checks for it.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1

        // Logged wrapper that skips the call when the intent is null
        @JvmStatic
        fun Activity.safedkStartActivityForResult(intent: Intent?, requestCode: Int) {
            // Logged before the null check, so a null intent is logged but never started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            startActivityForResult(intent, requestCode)
        }
    }
}
