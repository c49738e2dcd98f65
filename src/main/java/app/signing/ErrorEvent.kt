package app.signing

/** The event that the ayeT offerwall SDK copy's RefreshTask hands its init listener. */
class ErrorEvent
