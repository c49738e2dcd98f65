/*
 * Encrypts and decrypts UTF-8 text with AES, using a key made from the MD5 digest of a passphrase.
 * encode encrypts the text and passes the ciphertext through JavaUtil.bytesToHex. decrypt parses
 * hex pairs with toByte and decrypts with a key from a fixed passphrase. A round trip works only
 * when both sides derive the key from the same passphrase through getKey.
 */
package com.velvera.bird.network.encrypt

import com.velvera.bird.network.api.JavaUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AES {

    @Throws(Exception::class)
    fun decrypt(hexString: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding").apply {
            init(Cipher.DECRYPT_MODE, getKey("testKey"))
        }

        // A bad hex length or bad padding makes doFinal throw, and the exception reaches the
        // caller.
        val contentByte = cipher.doFinal(toByte(hexString))

        return contentByte.toString(Charsets.UTF_8)
    }

    @Throws(NullPointerException::class)
    fun encode(string: String, Key: String): String {
        try {

            val sk3 = getKey(Key)

            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val bytes: ByteArray = string.toByteArray(StandardCharsets.UTF_8)
            cipher.init(Cipher.ENCRYPT_MODE, sk3)

            val result = cipher.doFinal(bytes)

            return JavaUtil.bytesToHex(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any failure is printed and returned as an empty string, so callers never get an
            // exception from encode.
            return ""
        }
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun getKey(Key: String): SecretKeySpec {
        val bytesOfMessage = Key.toByteArray(StandardCharsets.UTF_8)
        // MD5 always gives 16 bytes, so the key is AES-128 whatever the passphrase length; "abc"
        // (3 bytes) still yields a 16-byte key.
        val md = MessageDigest.getInstance("MD5")
        val digestOfPassword = md.digest(bytesOfMessage)

        return SecretKeySpec(digestOfPassword, "AES")
    }

    fun toByte(hexString: String): ByteArray {
        val len = hexString.length / 2
        val result = ByteArray(len)

        // Each two-character pair becomes one byte; "ff0a" gives -1 and 10. An odd final character
        // is dropped because len rounds down, and a non-hex character makes toInt throw.
        for (i in 0 until len) result[i] = hexString.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        return result
    }
}
