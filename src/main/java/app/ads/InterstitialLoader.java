/*
 * Requests interstitial ads from the Google Mobile Ads SDK: the constructor installs an
 * interstitial callback holder, and load passes the ad info's title as the ad unit id together
 * with that holder's callback.
 */
package app.ads;

import android.app.Activity;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.AdInfo2;

import request.RequestSource;

import errors.AdErrors;

import errors.ErrorHandler;

public final class InterstitialLoader extends BaseAdLoader<InterstitialAd> {
    public InterstitialLoader(Context context, RequestSource requestSource, AdInfo2 adInfo, ErrorHandler errorHandler) {
        super(context, adInfo, requestSource, errorHandler);
        this.callbackHolder = new InterstitialCallbackHolder();
    }

    public final void load(AdRequest adRequest) {
        // The cast needs callbackHolder to still be the constructor's holder; the field is public,
        // and any other type makes this throw ClassCastException.
        InterstitialAd.load(this.context, this.adUnitSource.getTitle(), adRequest, ((InterstitialCallbackHolder) this.callbackHolder).getCallback());
    }

    // Showing is not done here; an error is always reported instead.
    @Override
    public final void show(Activity activity) {
        ErrorHandler errorHandler = this.errorHandler;
        AdInfo2 adUnitSource = this.adUnitSource;
        errorHandler.handleError(AdErrors.fromAdInfo(adUnitSource));
    }
}
