package store;

import transport.Encoding;

/** The transport copy's event store: its step function type and the encoding it stores. */
public final class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    /** One step of a store operation. */
    public interface Function {
        Object apply(Object object);
    }
}
