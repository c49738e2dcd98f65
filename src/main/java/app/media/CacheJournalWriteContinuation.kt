/*
 * Writes the journal text as UTF-8 into the app-private file named by the journal, replacing
 * earlier content, and reports the outcome as a Boolean; any exception is logged and yields false.
 */
package app.media

import android.content.Context
import com.draratix.android.sdk.utility.DraraTixLog

internal fun writeCacheJournalToStorage(
    context: Context,
    cacheJournal: CacheJournal,
    journalContent: String
): Boolean = try {
    context.openFileOutput(cacheJournal.fileName, Context.MODE_PRIVATE).use {
        it.write(journalContent.toByteArray(Charsets.UTF_8))
    }
    true
} catch (cacheException: Exception) {
    DraraTixLog.d("Exception writing cache journal to disk")
    false
}
