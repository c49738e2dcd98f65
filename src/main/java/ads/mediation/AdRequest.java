package ads.mediation;

/** A request for a native ad view, queued in NativeAdPool.pendingRequests until one is ready. */
public final class AdRequest {
}
