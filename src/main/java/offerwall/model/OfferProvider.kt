/*
 * Eleven offer sources; Gson matches surveyOptionType values against these constant names.
 */
package offerwall.model

enum class OfferProvider {
    POLLFISH,
    THEOREM_REACH,
    BIT_LABS,
    CPX_RESEARCH,
    OFFERTORO,
    TAP_JOY,
    FYBER,
    IRON_SOURCE,
    NORRAVIA,
    AYET,
    AD_GEM
}
