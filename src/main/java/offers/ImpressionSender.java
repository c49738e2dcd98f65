/*
 * Registers an ad impression by building a register_impression URL from the app configuration and
 * fetching it on a background thread. sendImpression stores the ad type in wallType before
 * starting ImpressionTask, which reads it when reporting a JSON failure. The task reduces every
 * outcome to either the response body or the string "error".
 */
package offers;

import android.net.Uri;
import android.os.AsyncTask;

import com.offertoro.sdk.exception.OTException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import ads.AdType;
import api.SecretStore;
import manager.ErrorReporter;
import settings.AppConfig2;

public final class ImpressionSender{
    public final class ImpressionTask extends AsyncTask {
        public ImpressionListener listener;
        public String response;
        public String url;

        public ImpressionTask(ImpressionListenerStub listener) {
            this.listener = listener;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            String[] strings = (String[]) params;
            // onPostExecute compares the result against this "error" string to tell failure from
            // success.
            String strResult = "error";
            try {
                this.url = strings[0];
                this.response = NetworkTask.fetchUrl(this.url);
                return this.response;
            } catch (UnknownHostException e) {
                return strResult;
            } catch (SocketTimeoutException e2) {
                return strResult;
            } catch (JSONException e3) {
                // Only the JSON branch reports to ErrorReporter, using the wallType set by
                // sendImpression.
                ErrorReporter.getInstance().report(wallType, this.url, this.response);
                return strResult;
            } catch (OTException oTException) {
                return strResult;
            } catch (Exception e4) {
                e4.getMessage();
                return strResult;
            }
        }

        @Override
        public final void onPostExecute(Object o) {
            String strResult = (String) o;
            if (strResult.equals("error")) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
    }

    public AdType wallType;

    public final void sendImpression(ImpressionListenerStub listener, AdType adType) throws OTException {
        // For any ad type other than SDK_WALL, all three values stay null when passed to validate
        // and into the query.
        String str = null;
        String str2 = null;
        String str3 = null;
        AppConfig2 config = AppConfig2.getInstance();
        if (adType == AdType.SDK_WALL) {
            str = config.offertoroAppSecret;
            str2 = config.offertoroAppKey;
            str3 = config.userId;
        }
        // Validation runs before wallType is assigned or any task starts, so an exception here
        // leaves wallType unchanged.
        SecretStore.validate(str, str2, str3);
        Uri.Builder builder = Uri.parse(SecretStore.server()).buildUpon();
        // Produces the server base plus /api/register_impression?USER_ID=..&secretkey=..&appid=..,
        // with Uri.Builder encoding each value.
        builder.appendPath("api").appendPath("register_impression").appendQueryParameter("USER_ID", str3).appendQueryParameter("secretkey", str).appendQueryParameter("appid", str2);
        String uri = builder.build().toString();
        // Assigned just before execute so the background task sees this call's ad type.
        this.wallType = adType;
        new ImpressionTask(listener).execute(new String[]{uri});
    }

    public interface ImpressionListener {}
}
