package app.device;

/** What the survey page is shown with: the session, the host, the indicator side and the SDK version. */
public final class PresenterView {
    public final String sessionToken;
    public final int sessionNumber;
    public final String host;
    public final int indicatorSide;
    public final int sdkVersion;

    public PresenterView(String sessionToken, int sessionNumber, String host, int indicatorSide, int sdkVersion) {
        this.sessionToken = sessionToken;
        this.sessionNumber = sessionNumber;
        this.host = host;
        this.indicatorSide = indicatorSide;
        this.sdkVersion = sdkVersion;
    }
}
