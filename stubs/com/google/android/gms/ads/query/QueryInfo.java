/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads.query;

/** The signals a bidder asks for; here only the query string. */
public class QueryInfo {
    private final String query;

    public QueryInfo(String query) { this.query = query; }

    public String getQuery() { return query; }
}
