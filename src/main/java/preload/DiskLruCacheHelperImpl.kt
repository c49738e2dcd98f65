/*
 * Wraps a DiskLruCache kept in a draratix_cache folder under the app's files directory, so
 * coroutines can store a stream under a key, check or measure an entry, remove it, or wipe the
 * whole cache. initialize must succeed first; until then isInitialized is false and most
 * operations return false or 0 without touching disk. Most public operations take the shared mutex
 * and then switch to Dispatchers.IO, so they run one at a time. initialize, close and
 * isInitialized take no lock, and each initialize call replaces the shared diskLruCache field.
 */
package preload

import android.content.Context
import app.media.DiskLruCache
import app.media.FileUtil
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DiskLruCacheHelperImpl(private val context: Context) : StreamHandle {

    /**
     * Mutex is not reentrant, so code holding it calls only the unlocked helpers (isInitialized,
     * initialize); calling another locked method here would suspend forever.
     */
    private val mutex = Mutex()

    /**
     * Stays null until initialize runs, and becomes null again when opening throws IOException.
     */
    var diskLruCache: DiskLruCache? = null

    suspend fun initialize() = withContext(Dispatchers.IO) {
        val directory = "${context.filesDir.path}${File.separator}draratix_cache"
        // An open failure is logged rather than thrown, so callers learn of it only through
        // isInitialized.
        diskLruCache = try {
            DiskLruCache.open(File(directory))
        } catch (e: IOException) {
            DraraTixLog.e("Unable to create DiskLruCache", e)
            null
        }
        diskLruCache?.let {
            DraraTixLog.d("DiskLRUCache created successfully")
        }
    }

    /**
     * Closes the resources backed by the disk cache.
     */
    override fun close() {
        diskLruCache?.close()
    }

    /**
     * Returns true only when the whole stream was copied and the commit reports no errors. The
     * stream is closed on every path, including the uninitialized one.
     */
    suspend fun putToDiskCache(key: String, stream: InputStream): Boolean =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                if (!isInitialized()) {
                    stream.close()
                    return@withContext false
                }

                stream.use { inputStream ->
                    val editor = try {
                        // A thrown exception or a null editor both end the call with false before
                        // any bytes are written.
                        diskLruCache?.edit(key)
                    } catch (e: Exception) {
                        DraraTixLog.e("Unable to finish writing to DiskLruCache with exception: ${e.message}")
                        return@withContext false
                    } ?: return@withContext false

                    val copied = try {
                        val bufferedOutputStream = BufferedOutputStream(editor.newOutputStream())

                        bufferedOutputStream.use { outputStream ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var bytesRead: Int
                            // read returns -1 at end of stream, so the loop stops there. A read of
                            // 0 bytes writes nothing and the loop keeps going.
                            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                                // Cancellation is checked once per chunk. If the coroutine is
                                // cancelled midway, the copy stops and isActive on the next line
                                // makes copied false.
                                if (!isActive) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                            }
                            isActive
                        }
                    } catch (e: Throwable) {
                        if (e is Exception) {
                            DraraTixLog.e("Unable to finish writing to DiskLruCache with exception: ${e.message}")
                        }
                        // Discard whatever was written before the failure
                        try {
                            // hasErrors is read after the abort, so a write error that the editor
                            // recorded still turns the result into false.
                            editor.abort()
                            if (editor.hasErrors) {
                                DraraTixLog.e("There was an error during writing to the disk. key: $key")
                                return@withContext false
                            }
                        } catch (commitException: Exception) {
                            DraraTixLog.e("Unable to put to DiskLruCache with exception: ${commitException.message}")
                            // If the first abort threw, a second abort is tried; an IOException
                            // from it is ignored because false is returned anyway.
                            try {
                                editor.abort()
                            } catch (ioException: IOException) {
                                // no-op
                            }
                            return@withContext false
                        }
                        if (e is Exception) {
                            return@withContext false
                        }
                        // Exceptions end in false after the partial edit is aborted, while other throwables
                        // such as Errors are rethrown once the abort has been attempted.
                        throw e
                    }

                    // The result needs both a clean commit and a complete copy. For example, a
                    // cancelled copy commits but still returns false.
                    editor.commit()
                    if (editor.hasErrors) {
                        DraraTixLog.e("There was an error during writing to the disk. key: $key")
                        false
                    } else {
                        copied
                    }
                }
            }
        }

    /**
     * Runs the GetFilePathDiskCacheInvoke block on the IO dispatcher while holding the mutex; the
     * cast gives it the type that withContext expects.
     */
    suspend fun getFilePathDiskCache(context: Context, url: String): String? =
        mutex.withLock {
            withContext(
                Dispatchers.IO,
                GetFilePathDiskCacheInvoke(this@DiskLruCacheHelperImpl, context, url, null) as suspend CoroutineScope.() -> String?
            )
        }

    suspend fun isInitialized(): Boolean =
        withContext(Dispatchers.IO) {
            // Locks the cache instance itself and treats a non-null journalWriter as open, so a
            // closed cache reads as uninitialized.
            diskLruCache?.run {
                synchronized(this) {
                    // open while the journal writer is set
                    journalWriter != null
                }
            } ?: false
        }

    suspend fun clearAllCache(): Boolean =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                // An uninitialized cache gets one reopen attempt, but this call still returns
                // false even when that attempt succeeds.
                if (!isInitialized()) {
                    initialize()
                    return@withContext false
                }

                try {
                    diskLruCache?.run {
                        synchronized(this) {
                            // Trimming, rebuilding and flushing the journal all happen under the
                            // cache's monitor before the cache is closed and its directory is
                            // emptied.
                            trimToSize()
                            rebuildJournal()
                            journalWriter.flush()
                        }
                    }

                    diskLruCache?.let {
                        it.close()
                        FileUtil.deleteContents(it.directory)
                    }
                    diskLruCache?.close()
                    DraraTixLog.d("DiskLRUCache cleared")

                    // Initialize it again
                    initialize()
                    true
                } catch (e: IOException) {
                    DraraTixLog.e("Exception clearing DiskLruCache", e)

                    // Initialize it again
                    initialize()
                    false
                }
            }
        }

    suspend fun removeFromDiskCache(key: String): Boolean =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                if (!isInitialized()) return@withContext false
                var success = false
                try {
                    // An IOException is logged and leaves success false.
                    success = diskLruCache?.remove(key) ?: false
                } catch (ex: IOException) {
                    DraraTixLog.e("Exception removing $key from disk cache", ex)
                }
                success
            }
        }

    suspend fun containsKeyDiskCache(key: String): Boolean =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                if (!isInitialized()) return@withContext false
                var snapshot: DiskLruCache.Snapshot? = null
                try {
                    snapshot = diskLruCache?.get(key)
                } catch (e: Exception) {
                    DraraTixLog.e("Failed to get from DiskLruCache: ${e.message}")
                    return@withContext false
                }

                // The snapshot is opened only to prove the entry exists, then closed at once.
                snapshot?.close()
                snapshot != null
            }
        }

    suspend fun getLength(key: String): Long =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                if (!isInitialized()) return@withContext 0L
                var length: Long = 0
                var snapshot: DiskLruCache.Snapshot? = null
                try {
                    snapshot = diskLruCache?.get(key)
                } catch (e: Exception) {
                    DraraTixLog.e("Failed to get key, $key, from DiskLruCache", e)
                }

                if (snapshot != null) {
                    snapshot.use {
                        // Only the first value of the entry is measured; an entry whose value 0
                        // holds 2048 bytes yields 2048L. A missing entry or a failed lookup gives
                        // 0.
                        length = it.lengths[0]
                    }
                }
                length
            }
        }
}
