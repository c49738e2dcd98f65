/* Stand-in for the ironSource SDK (com.ironsource.sdk:mediationsdk), which can't be had here: only the members the app calls; the offerwall is available once started, and a show opens, credits and closes at once, calling the listener in the order the SDK does. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    void onOfferwallAvailable(boolean available);
    void onOfferwallOpened();
    void onOfferwallShowFailed(IronSourceError error);
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
    void onGetOfferwallCreditsFailed(IronSourceError error);
    void onOfferwallClosed();
}
