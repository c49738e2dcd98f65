package app.media

/** The type that analytics.ViewHelpers stands under; no caller goes through it. */
interface MediaSource
