/*
 * Lambda that, when invoked, asks AdsController to show an interstitial ad.
 */
package app.ads2

import ad.observer.AdsController

val AdsPauseAction: () -> Unit = { AdsController.showInterstitialAd() }
