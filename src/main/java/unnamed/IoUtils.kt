/*
 * Stream helpers that read a URL's content fully into bytes and drain a Reader into a String.
 */
package unnamed

import java.io.Reader
import java.io.StringWriter
import java.net.URL

object IoUtils {
    @JvmStatic
    fun readBytes(url: URL): ByteArray {
        val urlConnection = url.openStream()
        // use closes the stream even when reading throws.
        urlConnection.use {
            return it.readBytes()
        }
    }

    @JvmStatic
    fun readText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var readSize: Int
        // read returns -1 at end of input, and each pass copies up to 8192 chars.
        while (reader.read(buffer).also { readSize = it } >= 0) {
            writer.write(buffer, 0, readSize)
        }
        return writer.toString()
    }
}
