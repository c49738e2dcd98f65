/*
 * Fetches a URL's body as a Callable result for an executor. It runs an HttpRequest and returns
 * responseBody, or logs and returns null when any IOException occurs, including a malformed URL.
 */
package app.attribution;

import androidx.annotation.NonNull;

import app.util.Logger;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResponseBodyCallable implements Callable {
    public String url;

    public ResponseBodyCallable(@NonNull String url) {
        this.url = url;
    }

    @Override
    public final Object call() throws Exception {
        String body;
        try {
            HttpRequest httpRequest = new HttpRequest(this.url);
            httpRequest.connect();
            if (!httpRequest.connected) {
                throw new IOException("The connection has not been opened yet.");
            }
            body = httpRequest.responseBody;
        } catch (IOException e) {
            Logger.d("RemoteFileOperation", e.getMessage(), e);
            body = null;
        }
        return body;
    }
}
