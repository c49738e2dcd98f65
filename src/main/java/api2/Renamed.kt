package api2

/*
 * Names that AttributesViewModel uses for classes that stand in api2 under other names (the same
 * generic callback or poster, decompiled per type argument).
 */

/** The sendForegroundStatus callback: StatusCallback, success first. */
typealias ImpressionCallback = StatusCallback

/** The getIntroOffer callback. */
typealias M0ResponseCallback = IntroOffersCallback

/** updateOfferForApp's posters. */
typealias OfferUpdateSuccessPoster = OfferItemForwarder
typealias OfferUpdateErrorPoster = OfferErrorForwarder

/** getOfferwallForUser's answer. */
typealias OfferwallResponse2 = OfferwallResponse
