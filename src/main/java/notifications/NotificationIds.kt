package notifications

/** Ids of the notifications the app posts. */
object NotificationIds {
    /** The one id every push notification is posted under, so a new one replaces the last. */
    const val APP_NOTIFICATION_ID = 1001
}
