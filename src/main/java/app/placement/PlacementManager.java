/*
 * Declares how placements are kept in an insertion-ordered set and how they are looked up, checked
 * and removed by name. It also declares how ad load, expiry and clear results are reported back by
 * string key. Last, it declares how an ad unit string is parsed with a given delegate, throwing
 * JSONException when parsing fails.
 */
package app.placement;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.placement.Placement;

import java.util.LinkedHashSet;

import org.json.JSONException;


public interface PlacementManager {
    LinkedHashSet getPlacements();

    void removePlacement(String str);

    boolean hasPlacement(String str);

    Placement getPlacement(String str);

    @RetainMethodSignature
    void onAdExpired(String str);

    @RetainMethodSignature
    void onLoadAdFailure(String str, String placementName);

    @RetainMethodSignature
    void onLoadAdSuccess(String str, boolean hasBid);

    @RetainMethodSignature
    void onAdCleared(String str);

    void parseAdUnit(String ad, PlacementImpl.PlacementDelegate placementDelegate) throws JSONException;
}
