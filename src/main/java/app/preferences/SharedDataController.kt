package app.preferences

/**
 * The type of the object that the SDK's script reaches as HYPRSharedDataController (the
 * publisher's shared preferences, read and watched by key). No caller goes through the type.
 */
interface SharedDataController
