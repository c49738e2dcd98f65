package events

/** A measurement piece that hears an ad session's state; the session manager is one. */
interface AdClickEvent
