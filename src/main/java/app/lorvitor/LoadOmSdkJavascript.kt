package app.lorvitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import network.HttpResponse
import java.io.File

/**
 * Loads the OM SDK script the core names (its URL is the controller's identifier) into
 * referenceData: from the draratix_omsdk cache folder when it holds the file, else downloaded and
 * written there. A failed download leaves referenceData null.
 */
internal suspend fun LorviTorAdController.loadOmSdkJavascript() {
    val fileName = identifier.substringAfterLast('/')
    val file = withContext(dispatcher, OpenCacheFile(context, fileName, null) as suspend CoroutineScope.() -> File)
    referenceData = if (withContext(dispatcher) { file.exists() }) {
        withContext(dispatcher) { file.readText() }
    } else {
        val response = omidConfig.request(identifier)
        if (response is HttpResponse.Success && response.isSuccessful) {
            response.body.also { withContext(dispatcher, PutFileToDisk(context, fileName, it, null) as suspend CoroutineScope.() -> Any?) }
        } else {
            null
        }
    }
}
