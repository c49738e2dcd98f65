package app.signing

/** Stand-in for the ayeT offerwall SDK's error event (see unnamed.AyetSdk). */
class ErrorEvent
