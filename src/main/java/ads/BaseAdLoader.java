/*
 * Shared loading step for the ad loaders. load builds an AdRequest from the stored query info and
 * the ad unit's description, then passes it to the subclass's requestAd. When query info is null,
 * it reports a missing-query-info error instead. Subclasses supply requestAd and show.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import ad.AdInfo2;
import ad.AdLoader;
import ad.LoadRequest;
import errors.AdErrors;
import errors.ErrorHandler;

public abstract class BaseAdLoader implements AdLoader {

    public Context context;
    public AdInfo2 configuration;
    public QueryInfo queryInfo;
    public ErrorHandler errorHandler;

    public BaseAdLoader(Context context, AdInfo2 adUnit, QueryInfo queryInfo, ErrorHandler errorHandler) {
        this.context = context;
        configuration = adUnit;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    /**
     * The loadRequest argument is never read, so the request depends only on the fields.
     * configuration must be non-null on both paths.
     */
    public final void load(LoadRequest loadRequest) {
        if (queryInfo != null) {
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(new AdInfo(queryInfo, configuration.getDescription())).build();
            requestAd(adRequest);
        } else {
            errorHandler.handleError(AdErrors.missingQueryInfo(configuration));
        }
    }

    public abstract void requestAd(AdRequest adRequest);
}
