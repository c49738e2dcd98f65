package app.device;

/** Where the survey SDK copy's requests go: the configuration's host and its signature. */
public final class ConnectionProfile {
    public final String host;
    public final String signature;

    public ConnectionProfile(String host, String signature) {
        this.host = host;
        this.signature = signature;
    }
}
