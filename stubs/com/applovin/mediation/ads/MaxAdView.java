/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/** A banner: a load fills it with a plain creative and it is displayed at once; auto-refresh is only a flag here. */
public class MaxAdView extends FrameLayout {
    private String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) adUnitId = attrs.getAttributeValue("http://schemas.applovin.com/android/1.0", "adUnitId");
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }
    public void startAutoRefresh() { autoRefresh = true; }
    public void stopAutoRefresh() { autoRefresh = false; }
    public boolean isAutoRefreshing() { return autoRefresh; }

    /** The loaded banner's creative: a plain 320 x 50 dp strip, a phone banner's size, with a word on it. */
    private void showCreative() {
        TextView creative = new TextView(getContext());
        creative.setText("Ad");
        creative.setGravity(Gravity.CENTER);
        creative.setTextColor(0xFF222222);
        creative.setBackgroundColor(0xFFE0E0E0);
        float dp = getResources().getDisplayMetrics().density;
        addView(creative, new LayoutParams((int) (320 * dp), (int) (50 * dp)));
    }

    public void loadAd() {
        MaxAdsNetwork.post(() -> {
            if (listener == null) return;
            if (!MaxAdsNetwork.fill) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER, 0);
            if (getChildCount() == 0) showCreative();
            listener.onAdLoaded(ad);            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }
}
