/*
 * Submits a support ticket as a multipart form with photos attached, then closes or updates the
 * ticket screen. doInBackground takes the ticket details from a TagEntry and attaches each cached
 * bitmap, scaled down when larger than 1200 pixels on a side. It counts the submission as done
 * only when the server's JSON error_desc is non-empty. onPostExecute dismisses the progress dialog
 * in both outcomes; on success it shows a toast and finishes the activity, on failure it shows the
 * error.
 */
package offers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.offertoro.sdk.exception.OTException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import ads.AdType;
import api.SecretStore;
import cache.ImageCache;
import manager.ErrorReporter;
import model.TagEntry;
import ticket.TicketActivity;
import ticket.TicketCallback;
import upload.MultipartUploader;
import util.BitmapUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TicketSubmitTask extends AsyncTask {
    public SubmitCallback callback;
    public String response;
    public String url;

    public final class TicketResult {
        public OTException error;
        public String message;

        public TicketResult(String message) {
            this.message = message;
        }

        public TicketResult(OTException error) {
            this.error = error;
        }
    }

    public TicketSubmitTask(TicketCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        TicketResult result;
        // Only params[0] is used.
        TagEntry[] offers = (TagEntry[]) params;
        try {
            TagEntry offer = offers[0];
            this.url = SecretStore.getSupportUrl();
            MultipartUploader multipartUploader = new MultipartUploader(this.url);
            multipartUploader.addUserAgent();
            // The entry's fields map to form fields as stored: url to wU, size to offer_id, type
            // to username, id to email and name to description. app_id is passed null.
            multipartUploader.addField("wU", offer.url);
            multipartUploader.addField("app_id", null);
            multipartUploader.addField("offer_id", Long.toString(offer.size));
            multipartUploader.addField("username", offer.type);
            multipartUploader.addField("email", offer.id);
            multipartUploader.addField("description", offer.name);
            // The uploader's log text is appended to url, so a JSON failure is reported with that
            // text included.
            this.url += multipartUploader.log.toString();
            ArrayList<String> photos = offer.tags;
            // The loop index names each part, for example "photo_file+0" and "photo_file+1". Paths
            // with no cached bitmap are skipped but still use up an index.
            for (int i = 0; i < photos.size(); i++) {
                String path = (String) photos.get(i);
                Bitmap bm = ImageCache.getInstance().getBitmap(path);
                if (bm != null) {
                    // Either dimension over 1200 triggers scaling, with 1200 passed as the limit;
                    // a 1000x1500 bitmap is scaled, a 1200x1200 one is not.
                    if (bm.getHeight() > 1200 || bm.getWidth() > 1200) {
                        bm = BitmapUtils.scale(bm, 1200);
                    }
                    multipartUploader.addPhoto("photo_file+" + i, bm);
                }
            }
            ArrayList<String> response = multipartUploader.readResponse();
            if (response.size() > 0) {
                this.response = (String) response.get(0);
                String message = new JSONObject((String) response.get(0)).optString("error_desc");
                // a non-empty error_desc is shown to the user as the result message
                if (!TextUtils.isEmpty(message)) {
                    return new TicketResult(message);
                }
                // An empty error_desc and an empty reply both throw a bare Exception and end in
                // the generic error.
                throw new Exception();
            }
            throw new Exception();
        } catch (UnknownHostException e) {
            result = new TicketResult(new OTException("Connection failed. Please check your internet connection.", 3));
            return result;
        } catch (SocketTimeoutException e2) {
            result = new TicketResult(new OTException("Connection closed due to timeout. Please check your internet connection.", 3));
            return result;
        } catch (JSONException e3) {
            ErrorReporter.getInstance().report(AdType.REWARDED_VIDEO, this.url, this.response);
            result = new TicketResult(new OTException("The request did not succeed, unable to parse the response", 3));
            return result;
        } catch (Exception e4) {
            e4.getMessage();
            result = new TicketResult(new OTException("Sorry, something went wrong. We've been notified about this issue and we'll take a look at it shortly.", 3));
            return result;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        TicketResult ticketResult = (TicketResult) result;
        if (ticketResult.error == null) {
            SubmitCallback submitCallback = this.callback;
            String message = ticketResult.message;
            TicketCallback ticketCallback = (TicketCallback) submitCallback;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(ticketCallback.activity, message, 0).show();
            TicketActivity activity = ticketCallback.activity;
            // Dismissal is wrapped so that a failure here still lets finish run; the error path
            // below does the same before showError.
            try {
                Dialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    activity.progressDialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ticketCallback.activity.finish();
            return;
        }
        TicketCallback ticketCallback = (TicketCallback) this.callback;
        TicketActivity activity = ticketCallback.activity;
        try {
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                activity.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No error container is passed here, unlike the other screens.
        ticketCallback.activity.showError(ticketResult.error, null);
    }
}
