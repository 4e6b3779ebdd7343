/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its data payload. Messages whose
 * "source" is Insider go to the Insider SDK, Freshchat messages go to Freshchat, and the rest
 * either update OrderNotification or are shown as a local notification that opens SplashActivity.
 * Type "5" records the type and type "10" records the cart count, in both the Insider branch and
 * the default branch. When the token changes, the new token is passed to ChatImp and sent to the
 * backend through UserRepository, with each outcome only logged. Local notifications share one
 * channel, which is set up before each post on Android O and later.
 */
package com.lannezo.appetito.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lannezo.appetito.R
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.ui.splash.SplashActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FireBaseService : Hilt_FireBaseService() {
    @Inject
    lateinit var userLocalRepository: UserLocalDataSource

    /**
     * Used only by requestUpdateNotificationToken to send the FCM token to the server.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The branches are tried in order, so an Insider message is matched before the Freshchat check
     * and never reaches showNotification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The comparison is case-sensitive (ignoreCase = false), so a source of "insider" in lower
        // case falls through to the later branches.
        if (remoteMessage.data.containsKey("source") && remoteMessage.data["source"].equals(
                "Insider",
                false
            )
        ) {
            Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
            // After Insider handles the push, the app still records type "5" and type "10"
            // payloads in OrderNotification.
            if (remoteMessage.data[IntentKeys.TYPE] == "5") {
                // The stored value is the type string itself, so this call always passes "5".
                OrderNotification.addType(remoteMessage.data[IntentKeys.TYPE].toString())
            }
            if (remoteMessage.data[IntentKeys.TYPE] == "10") {

                // If cart_count is absent, toString() on the null value yields the text "null"
                // rather than throwing.
                OrderNotification.addCartCount(remoteMessage.data[IntentKeys.CARTCOUNT].toString())
            }
        } else if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage);
        } else {

            // showNotification parses item_id with toInt(), so a non-numeric item_id throws after
            // the notification is posted; it is logged here and no group summary is posted.
            try {
                // This if is separate from the type "10" check below. A type "5" message is
                // recorded and also shown as a notification through the else branch, while a type
                // "10" message is recorded and not shown.
                if (remoteMessage.data[IntentKeys.TYPE] == "5") {
                    OrderNotification.addType(remoteMessage.data[IntentKeys.TYPE].toString())
                }
                if (remoteMessage.data[IntentKeys.TYPE] == "10") {
                    OrderNotification.addCartCount(remoteMessage.data[IntentKeys.CARTCOUNT].toString())

                } else {
                    showNotification(remoteMessage)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }


    }

    /**
     * The chat SDK receives the token synchronously, while the server update runs on GlobalScope,
     * which is not tied to the service lifecycle.
     */
    override fun onNewToken(fcmToken: String) {
        ChatImp.setPushNotificationToken(fcmToken)
        GlobalScope.launch {
            requestUpdateNotificationToken(AddFcmRequest(fcmToken))
        }

    }


    /**
     * requestAddFcm returns a flow; onEach logs each NetworkResponse variant and launchIn collects
     * it in GlobalScope, so failures are only logged and not retried.
     */
    private fun requestUpdateNotificationToken(addFcmRequest: AddFcmRequest) {
        GlobalScope.launch {
            userRepository.requestAddFcm(addFcmRequest).onEach {
                when (it) {
                    is NetworkResponse.ApiError -> {
                        Timber.e(it.body.message)
                    }
                    is NetworkResponse.NetworkError -> {
                        Timber.e(it.error)
                    }
                    is NetworkResponse.Success -> {
                        Timber.d("Success")
                    }
                    is NetworkResponse.UnknownError -> {
                        Timber.e(it.error)
                    }
                }
            }.launchIn(GlobalScope)
        }
    }

    /**
     * Channel id shared by setupChannels and both builders in showNotification; on O and later a
     * notification is only shown if a channel with this id exists.
     */
    val channelid = "channelid"

    private fun showNotification(remoteMessage: RemoteMessage) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager)
        }
        // Random id in 0..59999 serves as both the notification id and the PendingIntent request
        // code; if two messages draw the same id, the later notification replaces the earlier one.
        val notificationId = Random().nextInt(60000)

        /**
         *
         * Opens the splash activity with the message data as extras
         *
         * */
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the existing task, so tapping the notification
        // starts again from SplashActivity instead of resuming the current screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (remoteMessage.data.isNotEmpty()) {
            // Every data entry is copied as a string extra under its own key, matching IntentKeys
            // names such as item_type and item_id.
            for ((key, value) in remoteMessage.data) {
                intent.putExtra(key, value)
            }
        }

        val pendingIntent: PendingIntent
        // Android 12 (S) and later require an explicit mutability flag on a PendingIntent; below
        // S, FLAG_ONE_SHOT lets the intent be sent only once.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }

        // Title and body come from the notification part of the message and are null for data-only
        // messages. Grouping uses item_id, so messages that share an item_id are bundled together.
        val notificationBuilder =
            NotificationCompat.Builder(this, channelid)
                .setSmallIcon(R.drawable.ic_bar_logo_red)

                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.colorPrimary, null))
                .setContentIntent(pendingIntent)
                .setGroup(remoteMessage.data["item_id"])


        // Summary for the item_id group, posted only when item_id is present and using item_id as
        // its notification id. Each group therefore keeps one summary, which later messages
        // overwrite.
        val summaryNotification: Notification =
            NotificationCompat.Builder(this, channelid)
                .setSmallIcon(R.drawable.ic_bar_logo_red)
                .setGroup(remoteMessage.data["item_id"])
                .setGroupSummary(true)
                .build()

        var notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(this)

        // notificationId is a unique int for each notification that you must define.
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
        remoteMessage.data["item_id"]?.let {
            notificationManagerCompat.notify(
                it.toInt(),
                summaryNotification
            )
        }
    }

    /**
     * createNotificationChannel with an existing id does not reset the importance the user chose,
     * so calling this before each notification keeps the first settings in place.
     */
    private fun setupChannels(notificationManager: NotificationManager) {
        val adminChannelName: CharSequence = "adminChannelName"
        val adminChannelDescription = "adminChannelDescription"
        val adminChannel: NotificationChannel
        adminChannel =
            NotificationChannel(channelid, adminChannelName, NotificationManager.IMPORTANCE_HIGH)
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        adminChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(adminChannel)
    }
}
