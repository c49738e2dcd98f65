/*
 * Performs one HTTP exchange with the default GET method through HttpURLConnection and shares
 * cookies with the WebView CookieManager. The constructor turns the string into a URL. connect
 * sends the host's stored cookies, reads the status, headers and body, stores Set-Cookie and
 * Set-Cookie2 values back into CookieManager, and sets connected last. Callers such as
 * ResponseBodyCallable must call connect before reading responseCode, responseHeaders or
 * responseBody, which stay 0 or null until then.
 */
package app.attribution;

import android.net.Uri;
import android.webkit.CookieManager;

import app.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public boolean connected = false;
    public int responseCode;
    public Map<String, List<String>> responseHeaders;
    public String responseBody;
    public URL url;

    public HttpRequest(String strUri) throws MalformedURLException {
        Uri uri = Uri.parse(strUri);
        // A URI without a scheme gets http, so new URL does not reject it for a missing protocol,
        // and what it starts with is read as the host.
        if (uri.isRelative()) {
            uri = Uri.parse("http://" + strUri);
        }
        this.url = new URL(uri.toString());
    }

    public final void connect() throws IOException {
        HttpURLConnection con = (HttpURLConnection)this.url.openConnection();
        // Cookies are looked up by host alone, while setCookiesFromHeader stores them under the
        // full URL.
        String cookie = CookieManager.getInstance().getCookie(this.url.getHost());
        if (cookie != null && !cookie.isEmpty()) {
            con.addRequestProperty("Cookie", cookie);
        }
        try {
            this.responseCode = con.getResponseCode();
        } catch (IOException e) {
            // If this second call also throws, connect stops here and connected stays false.
            Logger.e("HttpConnection", e.getMessage());
            this.responseCode = con.getResponseCode();
        }
        this.responseHeaders = Collections.unmodifiableMap(con.getHeaderFields());
        InputStream in;
        // getInputStream throws for error statuses, so the error stream gives the body; when that
        // is null too, the body stays empty.
        try {
            in = con.getInputStream();
        } catch (IOException e) {
            in = con.getErrorStream();
        }
        String str = "";
        if (in != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = in.read(buffer);
                if (bytesRead <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byteArrayOutputStream.close();
            // Decoded as UTF-8 whatever charset the response declares.
            str = byteArrayOutputStream.toString("UTF-8");
        }
        this.responseBody = str;
        synchronized (this) {
            this.setCookiesFromHeader("Set-Cookie");
            this.setCookiesFromHeader("Set-Cookie2");
        }
        con.disconnect();
        this.connected = true;
    }

    public final void setCookiesFromHeader(String headerName) {
        List<String> cookieList = this.responseHeaders.get(headerName);
        if (cookieList == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookieList) {
            cookieManager.setCookie(this.url.toString(), cookie);
        }
        cookieManager.flush();
    }
}
