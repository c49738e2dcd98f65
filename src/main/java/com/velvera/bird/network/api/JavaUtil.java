/*
 * Builds a lowercase hex string with two digits per byte, in array order; a null array gives null
 * and an empty array gives an empty string.
 */
package com.velvera.bird.network.api;

public class JavaUtil {
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        String hex = "";
        for (byte b : bytes) {
            // Masking turns a signed byte such as -1 into 255, which prints as ff.
            int i = b & 255;
            // Below 16, toHexString gives one digit, so a 0 is added first: 10 becomes 0a.
            if (i < 16) {
                StringBuilder padded = new StringBuilder();
                padded.append(hex);
                padded.append("0");
                padded.append(Integer.toHexString(i));
                hex = padded.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(hex);
                builder.append(Integer.toHexString(i));
                hex = builder.toString();
            }
        }
        return hex;
    }
}
