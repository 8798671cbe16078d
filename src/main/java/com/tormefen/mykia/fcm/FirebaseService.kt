/*
 * Receives Firebase Cloud Messaging pushes, turning each one into either an in-process broadcast
 * or a system notification, and stores refreshed registration tokens. onMessageReceived copies the
 * message's data map into a ResponseNotification. If the shared preference flag says the app is
 * not in the background and the type is TD or DF, that object is broadcast locally. Otherwise it
 * becomes the argument of a notification that deep-links to the home destination of HomeActivity.
 * onNewToken only writes the token to shared preferences.
 */
package com.tormefen.mykia.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseNotification
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlin.random.Random

/**
 * FirebaseService extends FirebaseMessagingService to listen to
 * notification from firebase and create notifications in the app accordingly
 */
class FirebaseService : FirebaseMessagingService() {

    /**
     * Messages with neither a notification payload nor any data are dropped without effect.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null || remoteMessage.data.isNotEmpty()) {
            // Each field is looked up by key in the data map, so absent keys become null. A
            // notification-only message therefore yields an object whose fields are all null.
            val bundle = ResponseNotification(
                custNo = remoteMessage.data["custNo"],
                typeId = remoteMessage.data["typeId"],
                mobileNo = remoteMessage.data["mobileNo"],
                vin = remoteMessage.data["vin"],
                body = remoteMessage.data["body"],
                type = remoteMessage.data["type"],
                dlrNo = remoteMessage.data["dlrNo"],
                dlrCode = remoteMessage.data["dlrCode"],
                empNo = remoteMessage.data["empNo"],
                title = remoteMessage.data["title"]
            )

            // The broadcast path needs both conditions. Any other type, or the app flagged as in
            // the background, falls through to a system notification.
            if (!SharedPreferenceManager.getBooleanValue("pref_is_app_in_background")
                && (bundle.type == "TD" || bundle.type == "DF")
            ) {
                // Send Broadcast to the registered receiver
                if (bundle.type == "TD" || bundle.type == "DF") {
                    // Only receivers registered with LocalBroadcastManager for this exact action
                    // string get the parcelable. If none is registered, nothing is shown to the
                    // user.
                    val intent = Intent("com.tormefen.mykia_FCM-MESSAGE")
                    intent.putExtra("FeedbackNotification", bundle)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }

            } else {
                // Uses the same "FeedbackNotification" key as the broadcast extra, so both paths
                // carry the object under one name.
                val notificationBundle = Bundle()
                notificationBundle.putParcelable("FeedbackNotification", bundle)
                // Tapping the notification opens HomeActivity at navi_home in
                // mobile_main_navigation, with the bundle as destination arguments.
                val pendingIntent = NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.mobile_main_navigation)
                    .setDestination(R.id.navi_home)
                    .setArguments(notificationBundle)
                    .setComponentName(HomeActivity::class.java)
                    .createPendingIntent()

                // create local notification
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // A random id makes each message post a new notification instead of replacing the
                // previous one. Only a collision of two random ints would replace one.
                val notificationId: Int = Random.nextInt()
                //  create notification
                val channelId = getString(R.string.default_notification_channel_id)
                val channelName = getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Creating a channel whose id already exists does not add a second channel, so
                // running this on every message is tolerated by the platform.
                val notificationChannel = NotificationChannel(channelId, channelName, importance)
                notificationChannel.description = getString(R.string.default_notification_channel_desc)
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)
                val notificationManager2: NotificationManager = getSystemService(NotificationManager::class.java)!!
                notificationManager2.createNotificationChannel(notificationChannel)

                // The channel id must match the one just created. Title and text prefer the
                // notification payload and fall back to the data keys "title" and "body".
                val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                    .setContentTitle(remoteMessage.notification?.title ?: bundle.title)
                    .setContentText(remoteMessage.notification?.body ?: bundle.body)
                    .setSmallIcon(R.drawable.ic_service_reminder_notification) // notification icon resource
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true) // Automatically dismiss the notification once user clicks it
                    .setContentIntent(pendingIntent) // pending intent

                val notification = builder.build()
                notificationManager.notify(notificationId, notification)

            }

        }
    }

    /**
     * Called when FCM issues a new registration token. If storing it throws, the exception is
     * printed and swallowed, so the token is not saved on that call.
     */
    override fun onNewToken(newToken: String) {
        try {
            // store the refreshed token
            SharedPreferenceManager.setStringValue("pref_firebase_token", newToken)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
