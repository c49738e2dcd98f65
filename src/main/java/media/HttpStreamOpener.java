/*
 * Opens an input stream for a URL, using one timeout for both connecting and reading. The first
 * attempt wraps HTTPS connections in a socket factory that excludes SSLv3. If that attempt fails
 * and the scheme is not https, it retries once with the scheme set to http and without the
 * wrapping. The caller owns the returned stream and must close it.
 */
package media;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Logger;
import io.bidmachine.nativead.utils.NoSSLv3SocketFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpStreamOpener {

    public static InputStream getInputStream(@NonNull String videoUrl, int timeOutMillis) throws Exception {
        try {
            URL url = new URL(videoUrl);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(timeOutMillis);
            connection.setReadTimeout(timeOutMillis);
            setupNoSSLv3(connection);
            connection.connect();
            return connection.getInputStream();
        } catch (Exception e) {
            Uri oldUri = Uri.parse(videoUrl);
            // An https failure is rethrown unchanged and never falls back to plain http, and a
            // failure on the retry path propagates as well.
            if ("https".equalsIgnoreCase(oldUri.getScheme())) {
                throw e;
            }
            Uri.Builder builder = oldUri.buildUpon();
            builder.scheme("http");
            Uri newUri = builder.build();

            URL url = new URL(newUri.toString());
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(timeOutMillis);
            connection.setReadTimeout(timeOutMillis);

            connection.connect();
            return connection.getInputStream();
        }
    }

    private static void setupNoSSLv3(@Nullable URLConnection urlConnection) {
        try {
            // Plain HTTP connections are left untouched. Errors while wrapping are only logged,
            // which leaves the default factory in place.
            if (urlConnection instanceof HttpsURLConnection) {
                HttpsURLConnection sslConnection = (HttpsURLConnection) urlConnection;
                SSLSocketFactory defaultFactory = sslConnection.getSSLSocketFactory();
                sslConnection.setSSLSocketFactory(new NoSSLv3SocketFactory(defaultFactory));
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
