/*
 * Marks objects passed to reportCrash while enabled, so isShielded later returns true for them;
 * when automatic app-event logging is on, also analyzes the throwable and saves it as crash-shield
 * data.
 */
package app.fensatix

import java.util.Collections
import java.util.WeakHashMap
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk

object FensaTix {

    /**
     * Weak keys let marked objects be garbage collected, after which isShielded returns false for
     * them.
     */
    private val shieldedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    var enabled = false

    @JvmStatic
    fun reportCrash(obj: Any, e: Throwable?) {
        // While disabled, nothing is marked or logged.
        if(!enabled) return
        shieldedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }
}
