/*
 * Monetization settings parsed from JSON. It holds keys and app ids for several survey and
 * offerwall providers, Boolean flags choosing which providers are used, the ad configuration, bar
 * texts and colors, and color strings for the survey and offerwall screens. Check flags such as
 * shouldSkipVPNCheck, shouldCheckForEmulator and shouldBlockOffersForUser are carried as plain
 * values. Every property is a var, so any holder of the object can change a setting after parsing.
 * One bar takes Int colors, while the other colors are Strings, and the dynamic color lists hold
 * Strings too.
 */
package api2

import ads.mediation.AdConfig
import com.google.gson.annotations.SerializedName
import offerwall.model.SurveyOption

/**
 * Several parameters have no default, so there is no no-argument constructor. Gson then builds the
 * object without running this constructor, and the defaults below apply only when Kotlin code
 * calls it. A key absent from the JSON leaves its field at the JVM zero value: null, 0 or false.
 * Nullable Booleans such as isBlack can therefore hold three states. surveysOptionsMap allows null
 * entry values. Gson fills listOffers with its default types, for example maps for JSON objects
 * and Doubles for numbers.
 */
data class MonetizationConfig(
    @SerializedName("pollfishKey")
    var pollfishKey: String,
    @SerializedName("bitlabsKey")
    var bitlabsKey: String,
    @SerializedName("appKeyOffertoro")
    var appKeyOffertoro: String,
    @SerializedName("appSecretOffertoro")
    var appSecretOffertoro: String,
    @SerializedName("theoremReachKey")
    var theoremReachKey: String,
    @SerializedName("tapResearchKey")
    var tapResearchKey: String,
    @SerializedName("tapResearchActionBarText")
    var tapResearchActionBarText: String,
    @SerializedName("tapResearchActionBarTextColor")
    var tapResearchActionBarTextColor: Int = 0,
    @SerializedName("tapResearchActionBarColor")
    var tapResearchActionBarColor: Int = 0,
    @SerializedName("surveysOptionsMap")
    var surveysOptionsMap: Map<String, SurveyOption?>? = null,
    @SerializedName("barText")
    var barText: String,
    @SerializedName("barColorHex")
    var barColorHex: String,
    @SerializedName("shouldUseTapJoy")
    var shouldUseTapJoy: Boolean = false,
    @SerializedName("shouldUseOffertoro")
    var shouldUseOffertoro: Boolean = false,
    @SerializedName("shouldUseFyber")
    var shouldUseFyber: Boolean = false,
    @SerializedName("shouldUseIronSource")
    var shouldUseIronSource: Boolean = false,
    @SerializedName("shouldUseNorravia")
    var shouldUseNorravia: Boolean = false,
    @SerializedName("shouldUseAyet")
    var shouldUseAyet: Boolean = false,
    @SerializedName("shouldUseAdGem")
    var shouldUseAdGem: Boolean = false,
    @SerializedName("rewardsCount")
    var rewardsCount: String,
    @SerializedName("tapJoyKey")
    var tapJoyKey: String,
    @SerializedName("ironSourceAppKey")
    var ironSourceAppKey: String? = null,
    @SerializedName("tapResearchBaseKey")
    var tapResearchBaseKey: String,
    @SerializedName("fyberAppId")
    var fyberAppId: String? = null,
    @SerializedName("fyberSecurityToken")
    var fyberSecurityToken: String? = null,
    @SerializedName("adConfig")
    var adConfig: AdConfig,
    @SerializedName("shouldSkipAdInitialization")
    var shouldSkipAdInitialization: Boolean? = null,
    @SerializedName("listOffers")
    var listOffers: List<Any?>? = null,
    @SerializedName("cpxAppId")
    var cpxAppId: String? = null,
    @SerializedName("cpxSecureHash")
    var cpxSecureHash: String? = null,
    @SerializedName("norraviaAppId")
    var norraviaAppId: String? = null,
    @SerializedName("ayetAppKey")
    var ayetAppKey: String? = null,
    @SerializedName("shouldSkipVPNCheck")
    var shouldSkipVPNCheck: Boolean = false,
    @SerializedName("shouldCheckForEmulator")
    var shouldCheckForEmulator: Boolean? = null,
    @SerializedName("shouldBlockOffersForUser")
    var shouldBlockOffersForUser: Boolean? = null,
    @SerializedName("shouldShowOfferwallsFirst")
    var shouldShowOfferwallsFirst: Boolean? = null,
    @SerializedName("isBlack")
    var isBlack: Boolean? = null,
    @SerializedName("primaryColorSurvey")
    var primaryColorSurvey: String,
    @SerializedName("primaryColorOfferwall")
    var primaryColorOfferwall: String,
    @SerializedName("titleTextColorSurvey")
    var titleTextColorSurvey: String,
    @SerializedName("subtitleTextColorSurvey")
    var subtitleTextColorSurvey: String,
    @SerializedName("titleTextColorOfferwall")
    var titleTextColorOfferwall: String,
    @SerializedName("subtitleTextColorOfferwall")
    var subtitleTextColorOfferwall: String,
    @SerializedName("creditsTextColor")
    var creditsTextColor: String,
    @SerializedName("creditsBgColor")
    var creditsBgColor: String,
    @SerializedName("backgroundDynamicColors")
    var backgroundDynamicColors: List<String>,
    @SerializedName("creditsDynamicColors")
    var creditsDynamicColors: List<String>,
    @SerializedName("shouldLogFirebaseAdEvent")
    var shouldLogFirebaseAdEvent: Boolean? = null,
)
