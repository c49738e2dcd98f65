package app.core

import android.app.Activity
import app.attribution.AppInfo
import app.attribution.BoundedThreadPool
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The offerwall SDK copy's process-wide state: the app's ids until the SDK starts, then the
 * started AppInfo, and the executor that runs its requests.
 */
class SdkCore private constructor(appId: String) {
    @JvmField val isStarted = AtomicBoolean(false)
    @JvmField val attributionSetup = AttributionSetup(AppInfo.Builder(appId))

    /** AppInfo.EMPTY until start(). */
    @Volatile @JvmField var state: AppInfo = AppInfo.EMPTY
    @JvmField val executor: ExecutorService = BoundedThreadPool()

    class AttributionSetup(@JvmField val appInfoBuilder: AppInfo.Builder)

    /** The first start fixes the AppInfo; later calls change nothing. */
    fun start() {
        if (isStarted.compareAndSet(false, true)) {
            state = AppInfo(attributionSetup.appInfoBuilder)
        }
    }

    companion object {
        @Volatile private var current: SdkCore? = null
        @Volatile private var placeholder: SdkCore? = null

        /** One SDK a process: the first call's app id stays. */
        @JvmStatic
        fun create(activity: Activity, appId: String): SdkCore = synchronized(this) {
            current ?: SdkCore(appId).also { current = it }
        }

        /** Before create(), an SDK that is not started. */
        @JvmStatic
        fun instance(): SdkCore = synchronized(this) { current ?: placeholder ?: SdkCore("").also { placeholder = it } }
    }
}
