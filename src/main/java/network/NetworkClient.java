package network;

import app.util3.EnvironmentConfig;

import com.tapr.sdk.tasks.TicketSubmitTask;

import requests.SendEventsRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The survey SDK copy's HTTP client: posts a request's JSON body to its host on a thread of its
 * own and hands the JSON answer, or the failure, to the request's callback.
 */
public final class NetworkClient {
    private static NetworkClient instance;

    /**
     * Synchronizing keeps two first callers from each creating an instance.
     */
    public static synchronized NetworkClient getInstance() {
        if (instance == null) instance = new NetworkClient();
        return instance;
    }

    public final void send(SendEventsRequest request) {
        new Thread(() -> {
            try {
                URL url = new URL("https://" + EnvironmentConfig.instance.getHost() + request.path());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body().toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Integer division keeps the hundreds digit. 204 / 100 is 2 and passes, while 302
                // or 500 give 3 or 5 and end in onFailure with "HTTP <code>", without reading the
                // body.
                if (code / 100 != 2) {
                    request.callback.onFailure(new TicketSubmitTask("HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // read returns -1 at end of stream, and each chunk is appended with its real
                    // length n, up to 4096 bytes.
                    for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                }
                String text = body.toString("UTF-8");
                // An empty 2xx body becomes {} so it still reaches onSuccess. Text that is not a
                // JSON object throws and is reported through onFailure.
                request.callback.onSuccess(new JSONObject(text.isEmpty() ? "{}" : text));
            } catch (Exception e) {
                request.callback.onFailure(new TicketSubmitTask(e.getMessage()));
            }
        }).start();
    }
}
