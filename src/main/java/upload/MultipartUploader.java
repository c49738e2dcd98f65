/*
 * Builds a multipart/form-data POST body by hand over an HttpURLConnection and reads the reply.
 * The constructor opens the output stream, so the connection starts before any part is written.
 * addField, addPhoto and addUserAgent then write to the body in call order. readResponse must be
 * called last, because it writes the closing boundary and closes the writer. The log keeps field
 * values and the user agent line, but not names or photos.
 */
package upload;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class MultipartUploader {
    public HttpURLConnection connection;
    public StringBuilder log;
    public OutputStream outputStream;
    public PrintWriter writer;

    /**
     * Fixed for each instance: a clock value of 12345 gives ===12345===, and every part marker
     * puts two hyphens before it.
     */
    public final String boundary = new StringBuilder().append("===").append(System.currentTimeMillis()).append("===").toString();

    public MultipartUploader(String url) throws IOException {
        URL uri = new URL(url);
        connection = (HttpURLConnection) uri.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setRequestProperty("User-Agent", "OfferToroAndroidSdk");

        outputStream = connection.getOutputStream();
        // Auto-flush applies only to println, printf and format, not to append, so each method
        // flushes explicitly.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        log = new StringBuilder();
    }

    public final void addPhoto(String name, Bitmap image) throws IOException {
        name += ".jpeg";
        writer.append(new StringBuilder().append("--").append(boundary).toString()).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"photo_files[]\"; filename=\"" + name + "\"").append("\r\n");
        writer.append(new StringBuilder().append("Content-Type: ").append(URLConnection.guessContentTypeFromName(name)).toString()).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        // The header text must leave the writer's buffer before the JPEG bytes go straight to the
        // raw stream; otherwise the headers would land after the image.
        writer.flush();
        image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.flush();
        writer.append("\r\n");
        writer.flush();
    }

    public final void addField(String name, String value) {
        writer.append(new StringBuilder().append("--").append(boundary).toString()).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append("\r\n");
        writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n");
        writer.append("\r\n");
        writer.append(value).append("\r\n");
        writer.flush();

        log.append("\r\n");
        log.append(value).append("\r\n");
    }

    public final void addUserAgent() {
        // This line goes into the body at the current position, while the request header with the
        // same value was already set in the constructor.
        writer.append("User-Agent: OfferToroAndroidSdk").append("\r\n");
        writer.flush();

        log.append("User-Agent: OfferToroAndroidSdk").append("\r\n");
    }

    public final ArrayList readResponse() throws IOException {
        ArrayList result = new ArrayList();
        // A blank line followed by the boundary with a trailing double hyphen ends the body; once
        // the writer is closed, no more parts can be added.
        writer.append("\r\n").flush();
        writer.append(new StringBuilder().append("--").append(boundary).append("--").toString()).append("\r\n");
        writer.close();

        int responseCode = connection.getResponseCode();
        // Any status other than 200 throws an IOException carrying the code. On 200, each body
        // line is returned without its terminator, and an empty body gives an empty list.
        if (responseCode == 200) {
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                result.add(line);
            }
            br.close();
            connection.disconnect();
        } else {
            throw new IOException("Server returned non-OK status: " + responseCode);
        }
        return result;
    }
}
