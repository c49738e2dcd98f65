/*
 * Scales each sensor event to multiples of gravity and calls the callback's onShake when the
 * magnitude passes 2.3; both listener methods skip work when FensaTix.isShielded is true and hand
 * any throwable to FensaTix.reportCrash.
 */
package app.events

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.fensatix.FensaTix
import kotlin.math.sqrt

class ShakeListener : SensorEventListener {

    interface ShakeCallback

    /**
     * Readings are ignored while this is null; a value that is not a BannerEvent makes the cast
     * throw, and that error is reported.
     */
    var callback: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (FensaTix.isShielded(this)) return
        try {
            // do nothing
        } catch (_t: Throwable) { FensaTix.reportCrash(this, _t) }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (FensaTix.isShielded(this)) return
        try {
            callback?.let { cb ->
                val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                // Acceleration in units of g; above the threshold counts as a shake
                val gForce = sqrt(x * x + y * y + z * z)
                // At rest, (0, 0, 9.81) gives 1.0 and does nothing; (20, 15, 9.81) gives about
                // 2.74 and fires.
                if (gForce > 2.3) {
                    (cb as BannerEvent).onShake()
                }
            }
        } catch (_t: Throwable) { FensaTix.reportCrash(this, _t) }
    }
}
