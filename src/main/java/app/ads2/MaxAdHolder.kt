/*
 * Keeps one MaxAdView in a process-wide field, null until a caller stores one.
 */
package app.ads2

import android.annotation.SuppressLint
import com.applovin.mediation.ads.MaxAdView

object MaxAdHolder {
    /**
     * Shared MaxAdView instance.
     */
    @SuppressLint("StaticFieldLeak")
    var adView: MaxAdView? = null
}
