package api2

/*
 * Names that AttributesViewModel uses for classes that stand in api2 under other names (the same
 * generic callback or poster, decompiled per type argument).
 */

/** The sendForegroundStatus callback: StatusCallback, success first. */
typealias ImpressionCallback = StatusCallback

/** updateOfferForApp's posters. */
typealias OfferUpdateSuccessPoster = OfferItemForwarder
typealias OfferUpdateErrorPoster = OfferErrorForwarder
