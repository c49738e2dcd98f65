package app.encoding;

/** An encoder type for encoding an object into a {@link ValueEncoderContext}. */
public interface ObjectEncoder<T> extends Encoder<T, ValueEncoderContext> {}
