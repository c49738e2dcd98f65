package app.device;

/** The survey server's survey endpoint, as SurveyLoadStep sends a request body through it. */
public final class SurveyApi {
    public final Client client;

    public SurveyApi(Client client) {
        this.client = client;
    }

    /** Sends a JSON body; the answer's body, or a failure. */
    public interface Client {
        Result send(String body);
    }
}
