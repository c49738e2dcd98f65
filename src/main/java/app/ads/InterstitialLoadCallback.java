/*
 * Interstitial load callback with no overrides, so results reach only the inherited handlers.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
}
