package network;

/**
 * What a NetworkController request gives back. Success: the server answered (any code), with the
 * body text or the value the caller made of the stream, and the byte count. Failure: no usable
 * answer (an exception), with its message as the body.
 */
public abstract class HttpResponse<T> {
    private final int responseCode;
    private final String body;

    HttpResponse(int responseCode, String body) {
        this.responseCode = responseCode;
        this.body = body;
    }

    public int responseCode() { return responseCode; }

    public String getBody() { return body; }

    /** A 2xx answer. */
    public abstract boolean isSuccessful();

    public static final class Success<T> extends HttpResponse<T> {
        private final T value;
        private final long length;

        public Success(int responseCode, String body, T value, long length) {
            super(responseCode, body);
            this.value = value;
            this.length = length;
        }

        public T getValue() { return value; }

        public long getLength() { return length; }

        @Override public boolean isSuccessful() { return responseCode() >= 200 && responseCode() < 300; }
    }

    public static final class Failure<T> extends HttpResponse<T> {
        public Failure(int responseCode, String body) { super(responseCode, body); }

        @Override public boolean isSuccessful() { return false; }
    }
}
