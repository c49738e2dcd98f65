package transport;

/**
 * The third argument of TransportFactory.createTransport; no caller uses a member of it.
 */
public interface EventPriority {
}
