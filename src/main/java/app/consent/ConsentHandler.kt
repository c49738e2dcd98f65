package app.consent

/** The type of the consent bridge the SDK's script reaches; no caller goes through it. */
interface ConsentHandler
