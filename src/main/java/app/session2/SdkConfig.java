package app.session2;

/**
 * The ayeT offerwall SDK copy's configuration, parsed from the server's init and refresh answers
 * and held in unnamed.AyetSdk.config; the copy reads none of its fields.
 */
public final class SdkConfig {
}
