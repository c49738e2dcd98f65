package manager;

import offers.OfferWallClient;

import ads.AdType;

/**
 * The init request's callback (OfferWallClient.initApp): its type tells OfferWallClient.InitTask
 * to hand the outcome to OfferWallManager.
 */
public final class OfferWallCallback implements OfferWallClient.InitCallback {
    public final AdType type = AdType.APP_INIT;
}
