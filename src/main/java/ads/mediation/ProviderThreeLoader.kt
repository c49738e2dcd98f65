/*
 * A lazily created singleton native pool that reports an ad count of 3. Its requestMoreAds,
 * refreshState and handleTimeout hooks do nothing, and getInstance creates it under the class
 * lock.
 */
package ads.mediation

class ProviderThreeLoader : NativeAdPool() {

    companion object {
        @JvmField
        var INSTANCE: ProviderThreeLoader? = null

        fun getInstance(): ProviderThreeLoader {
            return synchronized(ProviderThreeLoader::class.java) {
                INSTANCE ?: ProviderThreeLoader().also { INSTANCE = it }
            }
        }
    }

    override fun getAdCount(): Int = 3
    override fun requestMoreAds() { }
    override fun refreshState() { }
    override fun handleTimeout() { }
}
