/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls; its ad session is adsession.ViewabilitySession. */
package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

/** The partner, the web view that shows the ad and its custom reference data. */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String contentUrl;
    public final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
