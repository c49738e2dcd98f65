/*
 * Base for the loaders. It holds a task that can be cancelled and a blocking GET helper that
 * returns the whole response body as one string.
 */
package offers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkTask {
    /** The running user-info task (UserInfoLoader.UserInfoTask). */
    public android.os.AsyncTask task;

    /**
     * Cancels with thread interruption, but only when a task exists and is not already cancelled,
     * so repeated calls do nothing.
     */
    public final void cancel() {
        if ((task != null) && (!task.isCancelled())) {
            task.cancel(true);
        }
    }

    /**
     * Blocks, so it must run off the UI thread. readLine drops line terminators and lines are
     * appended with no separator, so a body of "a\nb" comes back as "ab". An HTTP error status
     * makes getInputStream throw before any reading starts.
     */
    public static String fetchUrl(String urlAddress) throws Exception{
        URL url = new URL(urlAddress);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.getRequestMethod();
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        try {
            String responseLine;
            StringBuffer responseContent = new StringBuffer();
            while ((responseLine = reader.readLine()) != null) {
                responseContent.append(responseLine);
            }
            return responseContent.toString();
        } finally {
            // The reader and connection are closed even when reading throws.
            reader.close();
            connection.disconnect();
        }
    }
}
