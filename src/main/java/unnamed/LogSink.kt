/*
 * HTTP logging sink whose log method discards every message, plus a helper that appends text and a
 * char and returns the whole builder.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

class LogSink : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
    }

    companion object {
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, text: String?, suffix: Char): String {
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }
    }
}
