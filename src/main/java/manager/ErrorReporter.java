package manager;

import offers.OfferWallClient;
import offers.ResponseReporter;

import ads.AdType;

/**
 * Reports a request whose response could not be read: the request URL and the raw response go to
 * the report endpoint of its type (ResponseReporter).
 */
public final class ErrorReporter {
    public interface Listener extends ResponseReporter.ReportCallback {
    }

    private static ErrorReporter instance;

    public OfferWallClient client;

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public final void report(AdType adType, String url, String response) {
        ResponseReporter reporter = new ResponseReporter();
        reporter.adType = adType;
        reporter.request = url;
        reporter.response = response;
        reporter.new ReportTask(new Listener() {
        }).execute();
    }
}
