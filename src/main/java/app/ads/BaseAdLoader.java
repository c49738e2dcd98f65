/*
 * Shared base for the ad loaders: the constructor stores the context, ad info, request source and
 * error handler, and each subclass supplies its own callback holder.
 */
package app.ads;

import android.content.Context;

import ad.Ad;

import ad.AdInfo2;

import request.RequestSource;

import errors.ErrorHandler;

import callbacks.CallbackHolder;

public abstract class BaseAdLoader<T> implements Ad {
    public Context context;
    public AdInfo2 adUnitSource;
    public RequestSource requestSource;
    /**
     * Not set by this constructor; InterstitialLoader and RewardedLoader assign their own holder
     * in theirs.
     */
    public CallbackHolder callbackHolder;
    public ErrorHandler errorHandler;

    public BaseAdLoader(Context context, AdInfo2 adInfo, RequestSource requestSource, ErrorHandler errorHandler) {
        this.context = context;
        this.adUnitSource = adInfo;
        this.requestSource = requestSource;
        this.errorHandler = errorHandler;
    }
}
