package ads.mediation

class ProviderFourLoader : NativeAdPool() {

    companion object {
        @JvmField
        var INSTANCE: ProviderFourLoader? = null

        /**
         * Creates the single instance lazily under a class lock; later calls return the same
         * object.
         */
        fun getInstance(): ProviderFourLoader {
            return synchronized(ProviderFourLoader::class.java) {
                INSTANCE ?: ProviderFourLoader().also { INSTANCE = it }
            }
        }
    }

    override fun getAdCount(): Int = 4
    override fun requestMoreAds() { }
    override fun refreshState() { }
    override fun handleTimeout() { }
}
