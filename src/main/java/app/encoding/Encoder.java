package app.encoding;

/**
 * The base of ObjectEncoder, over the value type T and the context type C; no caller uses a
 * member of it.
 */
public interface Encoder<T, C> {
}
