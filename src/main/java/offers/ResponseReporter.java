/*
 * Uploads a request, its response and an offer id as a multipart form to a report URL chosen by ad
 * type, on a background thread. ReportTask reads adType, offerId, request and response straight
 * from the enclosing reporter, so they must be set before it runs. The reply's status field is
 * parsed leniently, and every failure becomes a ReportResult holding an OTException.
 */
package offers;

import android.os.AsyncTask;
import android.util.Log;

import com.offertoro.sdk.exception.OTException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdType;
import api.SecretStore;
import manager.ErrorReporter;
import upload.MultipartUploader;
import logging.ErrorLogger;

public final class ResponseReporter extends NetworkTask {
    public interface ReportCallback {
    }

    public final class ReportTask extends AsyncTask {
        public ResponseReporter.ReportCallback callback;

        public final class ReportResult {
            public OTException error;
            public String status;

            public ReportResult(String status) {
                this.status = status;
            }

            public ReportResult(OTException error) {
                this.error =  error;
            }
        }

        public ReportTask(ErrorReporter.Listener callback) {
            this.callback = callback;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            ReportResult result;
            String str = null;
            try {
                // The report endpoint depends on the enclosing reporter's adType.
                String url = SecretStore.getReportUrl(ResponseReporter.this.adType);
                MultipartUploader multipartUploader = new MultipartUploader(url);
                // These read the outer reporter's fields; the local list named response declared
                // below only shadows the field from that point on.
                multipartUploader.addField("request", request);
                multipartUploader.addField("response", response);
                multipartUploader.addField("offer_id", offerId);
                ArrayList<String> response = multipartUploader.readResponse();
                // An empty reply list throws a bare Exception with no message, which the catch-all
                // turns into the generic text.
                if (response.size() > 0) {
                    String strResponse = (String) response.get(0);
                    if (strResponse != null) {
                        try {
                            // optString yields "" when status is missing. A non-JSON body is
                            // logged, status stays null, and the result still has no error.
                            str = new JSONObject(strResponse).optString("status");
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                    return new ReportResult(str);
                }
                throw new Exception();
            } catch (UnknownHostException e2) {
                result = new ReportResult(new OTException("Connection failed. Please check your internet connection.", 3));
                return result;
            } catch (SocketTimeoutException e3) {
                result = new ReportResult(new OTException("Connection closed due to timeout. Please check your internet connection.", 3));
                return result;
            } catch (JSONException e4) {
                result = new ReportResult(new OTException("The request did not succeed, unable to parse the response", 3));
                return result;
            } catch (Exception e5) {
                String exceptionMsg;
                e5.getMessage();
                // An exception's own message is kept when present; for example, the bare Exception
                // from an empty reply has none and gets the generic text.
                if (e5.getMessage() == null) {
                    exceptionMsg = "Sorry, something went wrong. We've been notified about this issue and we'll take a look at it shortly.";
                } else {
                    exceptionMsg = e5.getMessage();
                }
                result = new ReportResult(new OTException(exceptionMsg, 3));
                return result;
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            ReportResult response = (ReportResult) result;
            // Only a status of exactly "success" in lower case reaches the callback branch, and
            // errors are also logged at verbose level.
            if (response.error == null) {
                if ("success".equals(response.status)) {
                    this.callback.getClass();
                }
            } else {
                this.callback.getClass();
                Log.v("error", "error: " + response.error.getMessage());
            }
        }
    }

    /**
     * Read by ReportTask to pick the report URL; offerId, request and response fill the form
     * fields.
     */
    public AdType adType;
    public String offerId;
    public String request;
    public String response;
}
