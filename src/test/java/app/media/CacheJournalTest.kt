/*
 * Writes two JSON cache journals in turn through writeCacheJournalToStorage, then reads the keys
 * back with JournalLoader to check that the second write left only its own entry.
 */
package app.media

import analytics.ClientErrorReporter
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheJournalTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val errors = ArrayList<String>()
    /**
     * The reporter adds each error message it receives to errors.
     */
    private val journal = CacheJournal("draratix_cache_journal_internal_vast", object : ClientErrorReporter {
        override fun reportError(draraTixErrorType: Int, errorMessage: String, severity: Int) { errors.add(errorMessage) }
    })

    // Each write replaces the journal file whole; reading it back gives the last write's entries.
    @Test fun aWriteReplacesTheJournal() {
        // The first write holds two entries, a and b.
        writeCacheJournalToStorage(context, journal, """{"a":{"identifier":"a"},"b":{"identifier":"b"}}""")
        writeCacheJournalToStorage(context, journal, """{"c":{"identifier":"c"}}""")
        // Only c remains, so neither a nor b survives the second write.
        assertEquals(listOf("c"), JournalLoader(context, journal).keys().asSequence().toList())
    }
}
