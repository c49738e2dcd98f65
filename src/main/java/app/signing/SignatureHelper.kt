package app.signing

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Utility helper to obtain the SHA-1 signature fingerprints of the app signing certificates.
 */
object SignatureHelper {

    /**
     * Returns a concatenated, Base64 encoded String representing the SHA-1 signature hashes of all
     * signing certificates associated with the application package. The individual hashes are
     * separated by a colon (":").
     *
     * In case an exception occurs (package not found or algorithm not available) an empty String
     * is returned.
     */
    fun getSignatureHash(context: Context): String {
        // Any failure other than a missing package or algorithm propagates to the caller; these
        // two yield "".
        return try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )

            val signatures: Array<Signature> = packageInfo.signatures
            val signHashBuilder = StringBuilder()
            // digest() resets the MessageDigest, so each signature is hashed on its own, not
            // chained onto the previous one.
            val digest = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                digest.update(signature.toByteArray())
                // Base64.DEFAULT wraps lines, so each 20-byte SHA-1 becomes 28 characters plus
                // "\n": two certificates give "hash1\n:hash2\n".
                signHashBuilder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                signHashBuilder.append(":")
            }
            // Drops the trailing colon. With no signatures the builder stays empty and "" is
            // returned.
            if (signHashBuilder.isNotEmpty()) {
                signHashBuilder.setLength(signHashBuilder.length - 1)
            }

            signHashBuilder.toString()
        } catch (_: PackageManager.NameNotFoundException) {
            ""
        } catch (_: NoSuchAlgorithmException) {
            ""
        }
    }
}
