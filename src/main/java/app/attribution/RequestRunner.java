package app.attribution;

import logging.Logger;

import java.io.IOException;

/**
 * Sends one request of the offerwall SDK copy (InstallReporter's install report) on the thread it
 * runs on: a GET of the built URL, with the cookies HttpRequest keeps.
 */
public final class RequestRunner implements Runnable {
    public final UrlBuilder urlBuilder;
    public final FetchResult callback;

    public RequestRunner(UrlBuilder urlBuilder, FetchResult callback) {
        this.urlBuilder = urlBuilder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            HttpRequest request = new HttpRequest(urlBuilder.build());
            request.connect();
            Logger.log("RequestRunner", "Server returned status code: " + request.responseCode);
        } catch (IOException e) {
            Logger.log("RequestRunner", "An error occurred: " + e.getMessage());
        }
    }
}
