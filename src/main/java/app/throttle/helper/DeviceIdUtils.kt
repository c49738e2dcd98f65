/*
 * Builds a device identifier from the Android ID setting. The ID is prefixed with "35", hashed
 * with MD5 and written as 32 uppercase hex characters. If hashing throws, the identifier falls
 * back to a UUID made from the hash codes of the prefix and of the build serial.
 */
package app.throttle.helper

import android.os.Build
import android.provider.Settings
import android.util.Log
import com.velvera.bird.controller.Controller
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceIdUtils {

    fun getDeviceId():String {
        var device_unique_id :String = ""

        // Only "35" is assigned; the length terms below form a separate, unused expression
        val m_szDevIDShort = "35"
                + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.SUPPORTED_ABIS[0].length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10

        // The content resolver comes from Controller.getInstance().
        val m_szAndroidID =
            Settings.Secure.getString(Controller.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID)

        var m_szLongID = m_szDevIDShort + m_szAndroidID
        var m_szLongMD5 = m_szLongID

        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(m_szLongID.toByteArray(Charsets.UTF_8), 0, m_szLongID.length)
            val p_md5Data = m.digest()


            m_szLongMD5 = ""
            for (b in p_md5Data) {
                // Masking with 0xFF turns the signed byte into 0 to 255. Values up to 0x0F get a
                // leading zero, so every byte becomes two characters: byte 0x0A gives "0a", and
                // "0A" after uppercasing.
                var `in`: Int = b.toInt() and 0xFF
                if (`in` <= 0x0F)
                    m_szLongMD5 += "0"
                m_szLongMD5 += Integer.toHexString(`in`)
            }

            device_unique_id = m_szLongMD5.uppercase(Locale.ENGLISH)

        } catch (e: Exception) {
            Log.e("TAG", e.toString())
        }
        // device_unique_id stays empty only when the try block threw before assigning it.
        if (device_unique_id.isNotEmpty()) {
            m_szLongMD5 = device_unique_id
        } else {
            // Only "35" is assigned; the length terms below form a separate, unused expression
            val m_szDevIDShortNew = "35"
                    + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.SUPPORTED_ABIS[0].length % 10 + Build.DEVICE.length % 10 +
                    Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10

            m_szLongID = m_szDevIDShortNew

            var serial: String? = null
            try {
                // The serial is read by reflection. A missing field or a null value throws, and
                // the exception is caught so that the literal "serial" is used instead.
                serial = Build::class.java.getField("SERIAL").get(null)!!.toString()
                return UUID(
                    m_szLongID.hashCode().toLong(),
                    serial.hashCode().toLong()
                ).toString()
            } catch (e: Exception) {
                serial = "serial"
            }

            // Reached only when reading the serial failed; the UUID is built the same way as
            // above, from the fallback string.
            return UUID(
                m_szLongID.hashCode().toLong(),
                serial.hashCode().toLong()
            ).toString()
        }
        return m_szLongMD5
    }
}
