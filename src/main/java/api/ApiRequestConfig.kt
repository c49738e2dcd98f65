package api

/**
 * What the survey poller of the CPX copy asks the survey server with: the app's id, the user and
 * the secure hash the app was given, and the app's listener of the requests.
 */
class ApiRequestConfig(val appId: String, val userId: String, val secureHash: String, val listener: RequestListener?) : java.io.Serializable
