/*
 * Output stream that exposes its backing array without copying it; only the first size() bytes
 * hold written data.
 */
package files

import java.io.ByteArrayOutputStream

class ByteBufferStream : ByteArrayOutputStream(8193) {
    val buffer: ByteArray
        get() = buf
}
