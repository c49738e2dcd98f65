package ads;

/**
 * The offerwall copy's request types (offers/*). The init request's callback carries the type at
 * ordinal 5, which OfferWallClient.InitTask tests for; the others tag error reports.
 */
public enum AdType {
    SDK_WALL,
    SURVEYS,
    REWARDED_VIDEO,
    NON_INCENT_WALL,
    WEB_WALL,
    APP_INIT
}
