/*
 * Initialises the app with the server. initApp validates the credentials, builds an app_init URL
 * and runs InitTask. InitTask treats only a JSON body whose status is "Success" as success, and
 * any other body becomes an OTException carrying the server's error_desc. onPostExecute acts only
 * when the callback's type has ordinal 5: it either dispatches an event through OfferWallManager
 * or sets the manager's status.
 */
package offers;

import android.net.Uri;
import android.os.AsyncTask;

import com.offertoro.sdk.exception.OTException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdType;
import api.SecretStore;
import manager.ErrorReporter;
import manager.OfferWallCallback;
import manager.OfferWallManager;

public final class OfferWallClient extends NetworkTask{
    public interface InitCallback {
    }

    public static final class InitTask extends AsyncTask {
        public InitCallback callback;
        public String response;
        public String url;

        /**
         * The status string is not kept; success is signalled only by error being null.
         */
        public final class InitResult {
            public OTException error;

            public InitResult(String status) {
            }

            public InitResult(OTException error) {
                this.error = error;
            }
        }

        public InitTask(OfferWallCallback callback) {
            this.callback = callback;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            InitResult result;
            String[] strings = (String[]) params;
            try {
                this.url = strings[0];
                this.response = OfferWallClient.fetchUrl(this.url);
                JSONObject json = new JSONObject(this.response);
                // Example: {"status":"Success"} succeeds, and {"status":"Fail","error_desc":"X"}
                // throws OTException("X"), which the OTException clause returns as the error. A
                // body without error_desc, or one that is not JSON, raises JSONException and is
                // reported.
                if (json.has("status") && json.getString("status").equals("Success")) {
                    return new InitResult(json.getString("status"));
                }
                throw new OTException(json.getString("error_desc"), 3);
            } catch (UnknownHostException e) {
                result = new InitResult(new OTException("Connection failed. Please check your internet connection.", 3));
                return result;
            } catch (SocketTimeoutException e2) {
                result = new InitResult(new OTException("Connection closed due to timeout. Please check your internet connection.", 3));
                return result;
            } catch (JSONException e3) {
                // Failures are always reported under AdType.SURVEYS, whatever the callback's type.
                ErrorReporter.getInstance().report(AdType.SURVEYS, this.url, this.response);
                result = new InitResult(new OTException("Sorry, there are no offers for your location at the moment, try again later", 3));
                return result;
            } catch (OTException e4) {
                result = new InitResult(e4);
                return result;
            } catch (IOException e5) {
                e5.getMessage();
                if (e5 instanceof UnknownServiceException) {
                    result = new InitResult(new OTException("Cleartext HTTP traffic not permitted. Please allow cleartext traffic.", 2));
                } else {
                    result = new InitResult(new OTException("Connection failed. Please check your internet connection.", 2));
                }
                return result;
            } catch (Exception e6) {
                e6.getMessage();
                ErrorReporter.getInstance().report(AdType.SURVEYS, this.url, this.response);
                result = new InitResult(new OTException("Sorry, something went wrong. We've been notified about this issue and we'll take a look at it shortly.", 3));
                return result;
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            InitResult initResult = (InitResult) result;
            if (initResult.error == null) {
                if (((OfferWallCallback) this.callback).type.ordinal() == 5) {
                    OfferWallManager.getInstance().dispatchEvent(1, null);
                }
            } else if (((OfferWallCallback) this.callback).type.ordinal() == 5) {
                if (initResult.error.getMessage().contains("Wrong monetization tool")) {
                    OfferWallManager.getInstance().status = 2;
                } else {
                    OfferWallManager.getInstance().dispatchEvent(2, initResult.error.getMessage());
                }
            }
        }
    }

    public static void initApp(String str, String str2, OfferWallCallback offerWallCallback) throws OTException {
        // str2 is the secret and str the app id, matching the secretkey and appid query values
        // built below.
        SecretStore.validate(str2, str, "test");
        Uri.Builder builder = Uri.parse(SecretStore.server()).buildUpon();
        // monetization_tool is always sent as 6, and platform as "mobile".
        builder.appendPath("api").appendPath("app_init").appendQueryParameter("platform", "mobile").appendQueryParameter("secretkey", str2).appendQueryParameter("appid", str).appendQueryParameter("monetization_tool", String.valueOf(6));
        new InitTask(offerWallCallback).execute(new String[]{builder.build().toString()});
    }
}
