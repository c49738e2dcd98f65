/*
 * Wraps a buffered stream and forwards each read, skip, mark, reset and close call to it
 * unchanged; only available() differs, returning the byte count fixed at construction.
 */
package app.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream stream;
    /**
     * Value returned by available(); it does not change as bytes are read, e.g. it reports 100
     * both before and after reading 40 bytes.
     */
    public final int limit;

    public LimitedInputStream(BufferedInputStream input, int byteLimit) {
        stream = input;
        limit = byteLimit;
    }

    // Reports the fixed size given at construction rather than the wrapped stream's value.
    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     * Mark and reset act on the wrapped stream, so they work only if its markSupported() reports
     * true.
     */
    @Override
    public void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long length) throws IOException {
        return stream.skip(length);
    }


    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return stream.read(buffer);
    }
}
