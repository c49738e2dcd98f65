/*
 * A lazily created singleton native pool that reports an ad count of 1. Its requestMoreAds,
 * refreshState and handleTimeout hooks do nothing, and getInstance creates it under the class
 * lock.
 */
package ads.mediation

class ProviderOneLoader : NativeAdPool() {

    companion object {
        @JvmField
        var INSTANCE: ProviderOneLoader? = null

        fun getInstance(): ProviderOneLoader {
            return synchronized(ProviderOneLoader::class.java) {
                INSTANCE ?: ProviderOneLoader().also { INSTANCE = it }
            }
        }
    }

    override fun getAdCount(): Int = 1
    override fun requestMoreAds() { }
    override fun refreshState() { }
    override fun handleTimeout() { }
}
