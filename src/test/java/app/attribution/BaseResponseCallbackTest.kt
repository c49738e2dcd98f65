/*
 * Feeds Retrofit success responses whose ApiResponse bodies carry status 300 and 301 into a
 * recording BaseResponseCallback, so the body status, not the HTTP code, decides the route.
 */
package app.attribution

import api.ApiError
import api.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseResponseCallbackTest {
    private class Recorder : BaseResponseCallback<String>() {
        val seen = mutableListOf<Any?>()
        override fun onSuccess(response: String?) { seen += response }
        override fun onError(error: ApiError) { seen += error }
    }

    // A body status from 200 to 300 inclusive is a success; above that it is the body's error.
    @Test fun bodyStatusDecidesSuccess() {
        val r = Recorder()
        // 300 is the inclusive upper edge, so onSuccess receives the body's last value, "r".
        r.onResponse(null, Response.success(ApiResponse(300, "OK", null, "r")))
        // 301, just past the edge, becomes an ApiError built from the body's code, message and
        // description.
        r.onResponse(null, Response.success(ApiResponse(301, "Moved", "desc", "r")))
        assertEquals(listOf("r", ApiError(301, "Moved", "desc")), r.seen)
    }
}
