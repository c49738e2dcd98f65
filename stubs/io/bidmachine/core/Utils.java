/* Stand-in for BidMachine's io.bidmachine.core.Utils (the BidMachine SDK is served by no registry here): only the members the app calls. */
package io.bidmachine.core;

import java.io.Closeable;
import java.security.MessageDigest;

public final class Utils {
    private Utils() {
    }

    /** A file name made from the URL: the hex MD5 of it. */
    public static String generateFileName(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
