package app.game.view;

import android.content.Context;

import unnamed.AdIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The ayeT offerwall SDK copy's requests (unnamed.AyetSdk and its tasks): a GET of the server's
 * path with the device query string (AdIdentifier) and the caller's own parameters. The setting
 * "ayet.server" is the server's base URL (the copy names none; the default is a placeholder).
 */
public final class HttpClient {
    /** The body of a 200 answer; null for any other answer or a failed request. */
    public static String request(Context context, String path, String query) {
        try {
            String base = System.getProperty("ayet.server", "https://ayet.example/");
            URL url = new URL(base + path + "?" + AdIdentifier.buildQueryString(context) + (query == null ? "" : query));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
