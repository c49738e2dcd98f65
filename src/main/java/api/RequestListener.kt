package api

/**
 * The app's listener of the survey poller's requests; the poller calls nothing on it.
 */
class RequestListener : java.io.Serializable
