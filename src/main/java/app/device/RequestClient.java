package app.device;

/** Posts a JSON body to an endpoint of the survey server; the answer's body, or a failure. */
public interface RequestClient {
    Result post(String endpoint, String body);
}
