package unnamed

import com.chartboost.sdk.impl.a1
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Both the held target and the success result are cast, so any other type throws
 * ClassCastException.
 */
class AppSetIdListener(val target: Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(param: Any?) {
        a1.a(target as a1, param as AppSetIdInfo)
    }
}
