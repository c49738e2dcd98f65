package app.lorvitor

/** The open measurement session of an ad's page, as the ad's activity ends it. */
interface UserInfoLoader {
    fun endSession()
}
