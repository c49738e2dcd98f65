package ads.mediation;

/** What NativeAdSlot holds its pool as: the native ad pools (NativeAdPool) are one. */
public interface OfferwallWebView {
}
