package app.ads;

/**
 * The kind of ad an offerwall SDK copy's request asks for.
 */
public enum AdFormat {
    OFFER_WALL
}
