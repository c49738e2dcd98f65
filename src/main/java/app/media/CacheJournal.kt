package app.media

import analytics.ClientErrorReporter
import android.content.Context
import com.draratix.android.sdk.utility.DraraTixLog
import org.json.JSONException
import org.json.JSONObject
import java.io.FileNotFoundException

/**
 * The cache's journal: a JSON object (key -> entry) kept in the private file [fileName]. A journal
 * that can't be read is reported and reads as empty.
 */
class CacheJournal(
    val fileName: String,
    internal val clientErrorController: ClientErrorReporter
) : CacheJournalFile {

    override fun writeToJournal(context: Context, journalContent: String): Boolean =
        writeCacheJournalToStorage(context, this, journalContent)

    override fun deleteJournalFile(context: Context): Boolean {
        val file = context.getFileStreamPath(fileName)
        return !file.exists() || context.deleteFile(fileName)
    }
}

/**
 * Reads the journal back: an absent file is an empty journal; a file that is not a JSON object is
 * reported (as the write failures are, type 15, severity 4) and reads as empty.
 */
fun JournalLoader(context: Context, cacheJournal: CacheJournal): JSONObject {
    val text = try {
        context.openFileInput(cacheJournal.fileName).use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: FileNotFoundException) {
        return JSONObject()
    }
    return try {
        JSONObject(text)
    } catch (e: JSONException) {
        DraraTixLog.e("Error reading cache journal ${cacheJournal.fileName}")
        cacheJournal.clientErrorController.reportError(15, "Error reading cache journal ${cacheJournal.fileName}", 4)
        JSONObject()
    }
}
