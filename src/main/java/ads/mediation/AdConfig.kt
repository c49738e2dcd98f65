/*
 * Holds ad unit identifiers that Gson fills from the JSON keys named in the SerializedName
 * annotations. Every field is nullable and stays null when its key is absent.
 * AdsInitializerManager reads the interstitial and waterfall interstitial units from an instance
 * it gets as AdsController.adsLoader. Equality, hashing and toString cover all ten fields, so two
 * configs are equal only when every unit matches, with null matching null.
 */
package ads.mediation

class AdConfig {
    @com.google.gson.annotations.SerializedName("waterfallInterstitialAdUnit")
    val waterfallInterstitialAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("interstitialAdUnit")
    val interstitialAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("waterfallRewardedAdUnit")
    val waterfallRewardedAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("rewardedAdUnit")
    val rewardedAdUnit: String? = null

    /**
     * Private, so no getter exposes it; it appears outside the class only through toString, equals
     * and hashCode.
     */
    @com.google.gson.annotations.SerializedName("bannerAdUnit")
    private val bannerAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("nativeMediumAdUnit")
    val nativeMediumAdUnit: String? = null

    /**
     * The large, small and additional-one native units are var and can be reassigned after
     * parsing. Reassigning one changes equals and hashCode, so an instance held as a key in a
     * hash-based collection would then hash differently.
     */
    @com.google.gson.annotations.SerializedName("nativeLargeAdUnit")
    var nativeLargeAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("nativeSmallAdUnit")
    var nativeSmallAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("nativeAdditionalOneAdUnit")
    var nativeAdditionalOneAdUnit: String? = null

    @com.google.gson.annotations.SerializedName("nativeAdditionalTwoAdUnit")
    val nativeAdditionalTwoAdUnit: String? = null

    /**
     * Lists the ten fields in declaration order, including the private banner unit.
     */
    override fun toString(): String {
        return "AdConfig(waterfallInterstitialAdUnit=" +
                "$waterfallInterstitialAdUnit, interstitialAdUnit=$interstitialAdUnit, waterfallRewardedAdUnit=" +
                "$waterfallRewardedAdUnit, rewardedAdUnit=$rewardedAdUnit, bannerAdUnit=" +
                "$bannerAdUnit, nativeMediumAdUnit=$nativeMediumAdUnit, nativeLargeAdUnit=" +
                "$nativeLargeAdUnit, nativeSmallAdUnit=$nativeSmallAdUnit, nativeAdditionalOneAdUnit=" +
                "$nativeAdditionalOneAdUnit, nativeAdditionalTwoAdUnit=$nativeAdditionalTwoAdUnit)"
    }


    /**
     * Checks the fields in declaration order and returns false at the first mismatch. String !=
     * compares content, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is AdConfig) {
            false
        } else if (this.waterfallInterstitialAdUnit != other.waterfallInterstitialAdUnit) {
            false
        } else if (this.interstitialAdUnit != other.interstitialAdUnit) {
            false
        } else if (this.waterfallRewardedAdUnit != other.waterfallRewardedAdUnit) {
            false
        } else if (this.rewardedAdUnit != other.rewardedAdUnit) {
            false
        } else if (this.bannerAdUnit != other.bannerAdUnit) {
            false
        } else if (this.nativeMediumAdUnit != other.nativeMediumAdUnit) {
            false
        } else if (this.nativeLargeAdUnit != other.nativeLargeAdUnit) {
            false
        } else if (this.nativeSmallAdUnit != other.nativeSmallAdUnit) {
            false
        } else if (this.nativeAdditionalOneAdUnit != other.nativeAdditionalOneAdUnit) {
            false
        } else {
            this.nativeAdditionalTwoAdUnit == other.nativeAdditionalTwoAdUnit
        }
    }


    /**
     * Uses the usual multiply-by-31 fold, with 0 for a null field. Example: if only
     * interstitialAdUnit is set, with hash h, the result is h multiplied by 31 eight times,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = waterfallInterstitialAdUnit?.hashCode() ?: 0
        result = 31 * result + (interstitialAdUnit?.hashCode() ?: 0)
        result = 31 * result + (waterfallRewardedAdUnit?.hashCode() ?: 0)
        result = 31 * result + (rewardedAdUnit?.hashCode() ?: 0)
        result = 31 * result + (bannerAdUnit?.hashCode() ?: 0)
        result = 31 * result + (nativeMediumAdUnit?.hashCode() ?: 0)
        result = 31 * result + (nativeLargeAdUnit?.hashCode() ?: 0)
        result = 31 * result + (nativeSmallAdUnit?.hashCode() ?: 0)
        result = 31 * result + (nativeAdditionalOneAdUnit?.hashCode() ?: 0)
        result = 31 * result + (nativeAdditionalTwoAdUnit?.hashCode() ?: 0)
        return result
    }
}
