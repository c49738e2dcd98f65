package app.fensatix

import java.util.Collections
import java.util.WeakHashMap
import diagnostics.logs.b
import diagnostics.logs.c
import com.facebook.FacebookSdk

object FensaTix {

    /**
     * Weak keys let reported objects be collected, because membership does not keep them alive.
     */
    private val shieldedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    var enabled = false

    @JvmStatic
    fun reportCrash(obj: Any, e: Throwable?) {
        // While disabled, nothing is recorded, so isShielded stays false for newly reported
        // objects.
        if(!enabled) return
        shieldedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            b.a(e)
            c(e, c.a_2.FensaTix).c()
        }
    }

    @JvmStatic
    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }
}
