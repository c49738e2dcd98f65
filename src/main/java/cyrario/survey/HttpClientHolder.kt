/*
 * Holds one shared, reassignable OkHttpClient in a static field.
 */
package cyrario.survey

import okhttp3.OkHttpClient

class HttpClientHolder {
    companion object {
        @JvmField
        var client: OkHttpClient = OkHttpClient()
    }
}
