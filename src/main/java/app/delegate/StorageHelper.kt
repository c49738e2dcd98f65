/*
 * Keeps a cached copy of the SDK core JavaScript on disk and falls back to the bundled asset when
 * there is no usable copy. Each file operation first resolves the path through GetCoreJsFilePath
 * on the IO dispatcher, then checks, reads, deletes or writes that file.
 * deleteSharedJsIfSdkVersionUpdated compares a build number stored in private preferences with
 * 330, and clears the cached file when they differ. getCoreJsFromFile prefers the cached file over
 * the asset.
 */
package app.delegate

import android.content.Context
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Private preferences file holding the sdk_build_version key read and written below.
 */
private const val SHARED_PREFS_FILE_NAME = "draratix_prefs_internal"

internal class StorageHelper(@JvmField internal val context: Context) : SessionKey {

    @JvmField
    internal var coreJSFilePath: String? = null
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    suspend fun isCoreJsFileExist(): Boolean {
        val coreJsPath = withContext(ioDispatcher, GetCoreJsFilePath(this@StorageHelper, null) as suspend CoroutineScope.() -> String)
        // The path is resolved again on every call, so there is no cached result here.
        return File(coreJsPath).exists()
    }

    suspend fun deleteCoreJsFile(): Boolean {
        return withContext(ioDispatcher) {
            val coreJsPath = withContext(ioDispatcher, GetCoreJsFilePath(this@StorageHelper, null) as suspend CoroutineScope.() -> String)
            val file = File(coreJsPath)
            try {
                // delete returns false without throwing when the file is absent, so false also
                // covers the nothing-to-delete case.
                file.delete()
            } catch (e: SecurityException) {
                DraraTixLog.e("Failed to delete core JS file", e)
                false
            }
        }
    }

    suspend fun deleteSharedJsIfSdkVersionUpdated() {
        withContext(ioDispatcher) {
            val sharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
            // Defaults to 0 when the key is missing, so a first run is treated as a changed
            // version and clears any cached file.
            val version = sharedPrefs.getInt("sdk_build_version", 0)

            // If the stored version differs from the current one we should delete the SDK js.
            if (version != 330) {
                deleteCoreJsFile()
                val editor = sharedPrefs.edit()
                // The version is stored whatever deleteCoreJsFile returned, so a failed delete is
                // not retried on later runs.
                editor.putInt("sdk_build_version", 330)
                editor.apply()
            }
        }
    }

    suspend fun getCoreJsFromFile(): String? {
        return withContext(ioDispatcher) {
            val jsFile = "sdk_core.min.js"
            if(!isCoreJsFileExist()) {
                context.assets.open(jsFile).bufferedReader().use {
                    it.readText()
                }
            } else {
                val baseHTMLStringFromFile = readCoreJsFile()
                // readCoreJsFile yields null only on FileNotFoundException, such as when the file
                // vanishes after the existence check; other I/O errors propagate.
                baseHTMLStringFromFile ?: context.assets.open(jsFile).bufferedReader().use {
                    it.readText()
                }
            }
        }

    }


    suspend fun readCoreJsFile(): String? {
        return withContext(ioDispatcher) {
            val coreJsPath = withContext(ioDispatcher, GetCoreJsFilePath(this@StorageHelper, null) as suspend CoroutineScope.() -> String)
            val file = File(coreJsPath)
            try {
                file.inputStream().bufferedReader().use {
                    it.readText()
                }
            } catch (e: FileNotFoundException) {
                DraraTixLog.e(coreJsPath + "Error reading file for path ", e)
                null
            }
        }
    }


    suspend fun writeToCoreJsFile(content: String) = withContext(ioDispatcher) {
        DraraTixLog.d("writetoCoreJSFile")
        val coreJsPath = withContext(ioDispatcher, GetCoreJsFilePath(this@StorageHelper, null) as suspend CoroutineScope.() -> String)
        // The function returns the Boolean that WriteToFileTask produces.
        withContext(ioDispatcher, WriteToFileTask(coreJsPath, content, null) as suspend CoroutineScope.() -> Boolean)
    }

}
