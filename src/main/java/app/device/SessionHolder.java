package app.device;

/**
 * Holds a single Session, fixed at construction.
 */
public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
