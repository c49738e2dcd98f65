package app.device;

/** The survey SDK copy's session: its number and its token. */
public interface SessionInfo {
    int sessionNumber();

    String sessionToken();
}
