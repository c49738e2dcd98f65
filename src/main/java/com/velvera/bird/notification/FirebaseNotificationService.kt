/*
 * Turns incoming FCM data messages into local notifications, and stores each new FCM token and
 * passes it on. A message of type "type_support_message" opens SplashActivity with its parent back
 * stack; every other type opens HomeActivity. Both branches create the same high-importance
 * channel before posting and use one shared notification id, so each new notification replaces the
 * one before it. A new token is saved to PreferenceStore, then sent with device id, language and
 * device type through SetFcmTokenCoroutine on the main scope.
 */
package com.velvera.bird.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.text.Html
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velvera.bird.controller.Controller
import com.velvera.bird.ui.activity.HomeActivity
import com.velvera.bird.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.throttle.helper.DeviceIdUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import notifications.NotificationIds
import app.locale.PreferenceStore
import com.velvera.bird.viewmodel.SetFcmTokenCoroutine
import com.velvera.bird.R

/**
 * This service class is responsible for handling Firebase Cloud Messaging (FCM) related operations.
 * It extends the `FirebaseMessagingService` class from the Firebase SDK.
 */
class FirebaseNotificationService : FirebaseMessagingService() {

    /**
     * Override the `onMessageReceived()` method to handle incoming FCM messages.
     *
     * @param remoteMessage The received FCM message object.
     *
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("FirebaseNotificationService", "onMessageReceived")
        // Messages whose data map is empty are ignored, and title and body are read only from that
        // map.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data
            Log.e("FirebaseNotificationService", "Notification Data " + Gson().toJson(data))
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]
            // A missing type becomes "type_general", which falls into the else branch together
            // with any type other than "type_support_message".
            val type = remoteMessage.data["type"] ?: "type_general"
            // This one id is used for every posted notification and as the PendingIntent request
            // code, so a newer notification replaces the shown one instead of stacking.
            val notificationId = NotificationIds.APP_NOTIFICATION_ID
            if (type == "type_support_message") {
                val resultIntent =
                    Intent(Controller.instance, SplashActivity::class.java)
                // TaskStackBuilder adds the parent activities declared for SplashActivity, so
                // pressing Back from it goes through the app's parent chain.
                val resultPendingIntent =
                    TaskStackBuilder.create(Controller.instance)
                        .addNextIntentWithParentStack(resultIntent)
                        .getPendingIntent(
                            notificationId,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                // Create a Notification Channel
                val channelId = "velvera_bird_general_notification_channel_id"
                val channelName = "velvera_bird_notification_channel"
                // Creating a channel whose id already exists does not reset settings the user
                // changed, so running this on every message keeps those choices.
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                NotificationManagerCompat.from(Controller.instance).createNotificationChannel(channel)
                // The body is parsed as HTML, and a null body becomes empty text; paragraph breaks
                // collapse to single line breaks because of the separator flag.
                val text = Html.fromHtml(
                    body ?: "",
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                // The channel id given here must equal channelId above, or the notification would
                // target a channel that was never created.
                val builder = NotificationCompat.Builder(Controller.instance, "velvera_bird_general_notification_channel_id")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(text)
                    )
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)

                with(NotificationManagerCompat.from(Controller.instance)) {
                    notify(notificationId, builder.build())
                }
            } else {
                val channelId = "velvera_bird_general_notification_channel_id"
                val channelName = "velvera_bird_notification_channel"
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                NotificationManagerCompat.from(Controller.instance).createNotificationChannel(channel)

                val text = Html.fromHtml(
                    body ?: "",
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                val builder = NotificationCompat.Builder(Controller.instance, "velvera_bird_general_notification_channel_id")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(text)
                    )
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setAutoCancel(true)

                // NEW_TASK is needed because the start comes from a service context, and CLEAR_TOP
                // brings an existing HomeActivity forward by removing the activities above it.
                val intent = Intent(Controller.instance, HomeActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // Because the request code is always notificationId, each new PendingIntent
                // matches the earlier one.
                val pendingIntent = PendingIntent.getActivity(
                    Controller.instance,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)

                with(NotificationManagerCompat.from(Controller.instance)) {
                    notify(notificationId, builder.build())
                }

            }
        }
    }

    /**
     * Override the `onNewToken()` method of the `FirebaseMessagingService` class. This method is called when a new Firebase Cloud Messaging
     * (FCM) token is generated.
     *
     * @param token the new FCM token
     *
     */
    override fun onNewToken(token: String) {
        Log.e("fcmToken", token)

        // Store the new token in the shared preference
        if (PreferenceStore.instance == null) {
            // The singleton is created lazily here, because this callback can run before anything
            // else has made it.
            PreferenceStore.instance = PreferenceStore()
        }
        // The token is saved under "fire_base_token" before any network call, so it is kept even
        // if sending it later fails.
        PreferenceStore.instance!!.putString("fire_base_token", token)

        // Create a Hash Map to store the fcmToken
        val param = HashMap<String, String>()
        // These four keys form the request parameters that are passed to SetFcmTokenCoroutine.
        param["notificationToken"] = token
        param["deviceId"] = DeviceIdUtils.getDeviceId()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // When no language has been stored, "en" is sent.
        param["language"] = PreferenceStore.instance!!.preferences.getString("language_name", "en")!!
        param["deviceType"] = "Android"
        // Send the updated token using SetFcmTokenCoroutine
        MainScope().launch { SetFcmTokenCoroutine(param)() }
    }
}
