package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An encoding context that fields are added to, each identified by a {@link FieldDescriptor}.
 */
public interface ValueEncoderContext {

    /** Adds an object value for the given field. */
    @NonNull ValueEncoderContext encodeObject(@NonNull FieldDescriptor name, @Nullable Object value)
            throws IOException;

    /** Adds a boolean value for the given field. */
    @NonNull ValueEncoderContext encodeBoolean(@NonNull FieldDescriptor name, boolean value)
            throws IOException;

    /** Adds a long value for the given field. */
    @NonNull ValueEncoderContext encodeLong(@NonNull FieldDescriptor name, long value)
            throws IOException;

    /** Adds an int value for the given field. */
    @NonNull ValueEncoderContext encodeInt(@NonNull FieldDescriptor name, int value)
            throws IOException;
}
