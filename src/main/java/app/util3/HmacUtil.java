/*
 * Computes an HMAC-SHA1 of a string and returns it as lowercase hex.
 */
package app.util3;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil
{
    public static String signHmacSha1( final String data, final String key )
    throws NoSuchAlgorithmException, InvalidKeyException
    {
        // Both key and data are encoded with the platform default charset, so non-ASCII input can
        // sign differently across devices.
        final SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        final byte[]               hash;

        {
            final Mac mac = Mac.getInstance("HmacSHA1");

            mac.init( signingKey );
            hash = mac.doFinal(data.getBytes());
        }

        int len = hash.length;
        int j = 0;
        final StringBuilder digest = new StringBuilder();

        while (j < len)
        {
            byte b = hash[j];
            // Each byte becomes two hex digits, high nibble first; >>> followed by & 0xf isolates
            // the nibble even for negative bytes. Example: 0xA3 gives 'a' (97 + 10 - 10) and then
            // '3' (48 + 3).
            char c1 = (char)(97 + (((b >>> 4) & 0xf) - 10));

            if (((b >>> 4) & 0xf) >= 0 && ((b >>> 4) & 0xf) <= 9)
            {
                c1 = (char)(48 + ((b >>> 4) & 0xf));
            }

            digest.append(c1);

            char c2 = (char)(97 + ((b & 0xf) - 10));

            if ((b & 0xf) >= 0 && (b & 0xf) <= 9)
            {
                c2 = (char)(48 + (b & 0xf));
            }

            digest.append(c2);
            j++;
        }

        return digest.toString();
    }
}
