/*
 * Small I/O and JSON helpers: copying a stream while counting bytes, reading a whole stream into
 * an array, and a null-aware JSON string lookup.
 */
package app.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class IoUtilsKt {
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) {
        try {
            byte[] buffer = new byte[bufferSize];
            int read = inputStream.read(buffer);
            long total = 0;
            // Loops until read returns -1. For example, a 20000-byte stream with an 8192-byte
            // buffer reads 8192, 8192 and 3616, then -1, and returns 20000. Neither stream is
            // closed here.
            while (read >= 0) {
                outputStream.write(buffer, 0, read);
                total += (long) read;
                read = inputStream.read(buffer);
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        copyStream(stream, buffer, 8192);
        return buffer.toByteArray();
    }

    public static final String getStringOrNull(JSONObject object, String key) throws JSONException {
        // isNull is true for a missing key and for JSON null, so both give null instead of an
        // exception.
        return object.isNull(key) ? null : object.getString(key);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
