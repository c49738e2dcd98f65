package app.attribution;

import java.util.HashMap;

/**
 * Defines the current state of the Chaing.
 *
 */
public final class RequestState {
    public HashMap<String, String> extras;
    public UrlBuilder urlBuilder;
    public String value;
    /**
     * Every processor in the chain writes to this one shared UrlBuilder.
     */
    public RequestState(UrlBuilder urlBuilder) {
        extras = new HashMap<String, String>(3);
        this.urlBuilder = urlBuilder;
    }
}
