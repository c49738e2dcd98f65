/* Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which can't be had here: only the members the app calls; a placement loads, shows and closes at once, calling the listener in the order the SDK does. */
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement placement);
    void onRequestFailure(TJPlacement placement, TJError error);
    void onContentReady(TJPlacement placement);
    void onContentShow(TJPlacement placement);
    void onContentDismiss(TJPlacement placement);
    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);
    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);
    void onClick(TJPlacement placement);
}
