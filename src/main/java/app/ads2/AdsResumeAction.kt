/*
 * Lambda that, when invoked, asks AdsController to show a rewarded ad.
 */
package app.ads2

import ad.observer.AdsController

val AdsResumeAction: () -> Unit = { AdsController.showRewardedAd() }
