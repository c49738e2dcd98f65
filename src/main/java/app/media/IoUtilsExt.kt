package app.media

import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream

// Kotlin callers use these as extensions (import app.media.optStringOrNull / copyStream); they hand
// on to the static helpers in IoUtilsKt, which hold the rule.

/** The string under [key], or null when the key is absent or JSON null. */
fun JSONObject.optStringOrNull(key: String): String? = IoUtilsKt.getStringOrNull(this, key)

/** Copies this stream into [out]; returns the byte count. */
fun InputStream.copyStream(out: OutputStream, bufferSize: Int): Long = IoUtilsKt.copyStream(this, out, bufferSize)
