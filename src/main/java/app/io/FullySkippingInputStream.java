package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullySkippingInputStream extends FilterInputStream {

    public FullySkippingInputStream(InputStream input) {
        super(input);
    }


    // When the wrapped stream skips nothing, a single byte is read to make progress or detect the end.
    @Override
    public long skip(long length) throws IOException {
        long position;
        for (position = 0L; position < length; ) {
            long moved = in.skip(length - position);
            if (moved == 0L) {
                if (read() < 0) {
                    return position;
                }
                moved = 1L;
            }
            position += moved;
        }
        return position;
    }
}
