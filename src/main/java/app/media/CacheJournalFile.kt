package app.media

import android.content.Context

/** A journal file in the app's private files: written whole, deleted whole. */
interface CacheJournalFile {
    fun writeToJournal(context: Context, journalContent: String): Boolean
    fun deleteJournalFile(context: Context): Boolean
}
