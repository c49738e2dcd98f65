package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the PdfViewPager library's remote viewer (no registry serves the library): a
 * ViewPager that, once created, downloads the PDF at the URL into the cache directory under the
 * URL's last path segment and reports to the listener on the main thread (onSuccess(url, path) or
 * onFailure). The page adapter (PDFPagerAdapter) then opens that file by its name.
 *
 * Setting: the Java system property "pdf.server" (a base URL such as http://127.0.0.1:8080/bird)
 * replaces everything before the URL's last path segment; without it the URL the code names is
 * used as it is.
 */
public class RemotePDFViewPager extends ViewPager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        final String source = resolve(url);
        final File target = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                int code = connection.getResponseCode();
                if (code != 200) throw new java.io.IOException("HTTP " + code + " for " + source);
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read, done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }, "RemotePDFViewPager").start();
    }

    static String resolve(String url) {
        String server = System.getProperty("pdf.server");
        if (server == null || server.isEmpty()) return url;
        return server.replaceAll("/+$", "") + url.substring(url.lastIndexOf('/'));
    }
}
