/*
 * A lazily created singleton native pool that reports an ad count of 2. Its requestMoreAds,
 * refreshState and handleTimeout hooks do nothing, and getInstance creates it under the class
 * lock.
 */
package ads.mediation

class ProviderTwoLoader : NativeAdPool() {

    companion object {
        @JvmField
        var INSTANCE: ProviderTwoLoader? = null

        fun getInstance(): ProviderTwoLoader {
            return synchronized(ProviderTwoLoader::class.java) {
                INSTANCE ?: ProviderTwoLoader().also { INSTANCE = it }
            }
        }
    }

    override fun getAdCount(): Int = 2
    override fun requestMoreAds() { }
    override fun refreshState() { }
    override fun handleTimeout() { }
}
