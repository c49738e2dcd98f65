package offerwall

/**
 * An offerwall SDK's holder, as OfferwallRegistry lists them (ConfigFetchCallback registers one per
 * offerwall the config turns on; AllOffersAdapter shows a tile for each).
 */
interface PresenterView
