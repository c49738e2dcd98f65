package app.device;

/** What the survey SDK copy sends to its server: an endpoint, its params and the configuration. */
public interface SendToServerParams {
    SdkConfiguration getConfiguration();

    String getParams();

    String getEndpoint();
}
