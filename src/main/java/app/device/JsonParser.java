package app.device;

/** The survey server's API as SurveyRequestTask uses it: the client its requests go through. */
public final class JsonParser {
    public final RequestClient client;

    public JsonParser(RequestClient client) {
        this.client = client;
    }
}
