/*
 * Handles Huawei push events. A new token is sent to the backend through UserRepository. An
 * incoming message whose data has a "source" of "Insider" goes to the Insider SDK. Any other
 * non-null message becomes a local notification: on Android O and later the channel named by
 * channelid is created first, then the notification is posted, plus a group summary when the data
 * has an item_id.
 */
package com.lannezo.appetito.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lannezo.appetito.R
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.ui.MainActivity
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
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
class MyPushService : Hilt_MyPushService() {
    @Inject
    lateinit var userLocalRepository: UserLocalDataSource

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Empty tokens are ignored. A non-empty token is wrapped in an AddFcmRequest with the fixed
     * value 3 and sent from a coroutine that is not tied to the service's lifecycle.
     */
    override fun onNewToken(fcmToken: String, bundle: Bundle) {
        if (fcmToken.length > 0) {
            GlobalScope.launch {
                requestUpdateNotificationToken(
                AddFcmRequest(fcmToken, 3)
                )
            }
        }
    }
    /**
     * Both notification builders and setupChannels use this id, so posted notifications land in
     * the channel this service creates.
     */
    val channelid: String = "channelid"


    override fun onMessageSent(msgId: String?) {}
    override fun onSendError(msgId: String?, exception: Exception?) {}
    override fun onTokenError(e: Exception) {
        super.onTokenError(e)
    }

    override fun onMessageReceived(message: RemoteMessage?) {

        // The match is case-sensitive because ignoreCase is false. A missing "source" key yields
        // null, which never equals "Insider", so such messages take the local notification path.
        if (message != null && message.dataOfMap.containsKey("source") && message.dataOfMap["source"]
                .equals(
                    "Insider",
                    false
                )
        ) {
            Insider.Instance.handleHMSNotification(applicationContext, message)
        } else {
            if (message != null && message.data != null) {
                // Any exception while building or posting is logged, not propagated, including an
                // item_id that toInt cannot parse.
                try {
                    showNotification(message)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Launches a coroutine that starts collecting the request flow in GlobalScope. It logs
     * ApiError, NetworkError and UnknownError as errors and Success as a debug line.
     */
    private fun requestUpdateNotificationToken(addFcmRequest: AddFcmRequest) {
        GlobalScope.launch {
            userRepository.requestAddFcm(addFcmRequest).onEach {
                when (it) {
                    is NetworkResponse.ApiError -> Timber.e(it.body.message)
                    is NetworkResponse.NetworkError -> Timber.e(it.error)
                    is NetworkResponse.Success -> Timber.d("Success")
                    is NetworkResponse.UnknownError -> Timber.e(it.error)
                }
            }.launchIn(GlobalScope)
        }
    }

    private fun showNotification(msg: RemoteMessage) {
        // The random value, from 0 to 59999, is both the notification id and the PendingIntent
        // request code, so successive messages normally show as separate notifications.
        val notificationId = Random().nextInt(60000)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating an existing channel id again keeps settings
        // the user has changed, such as importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager)
        }
        // CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh task. Every
        // key in the message data is copied onto the intent as an extra.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        msg.dataOfMap.forEach { (s, i) -> intent.putExtra(s, i) }

        // FLAG_ONE_SHOT lets the intent fire once. The per-notification request code keeps it from
        // replacing another notification's intent. Android 12 and later require a mutability flag.
        val pi = PendingIntent.getActivity(
            this,
            notificationId, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, channelid)
            .setSmallIcon(R.drawable.ic_bar_logo_red)
            .setContentTitle(msg.notification?.title)
            .setContentText(msg.notification?.body)
            .setAutoCancel(true)
            .setColor(resources.getColor(R.color.colorPrimary, null))
            .setContentIntent(pi)
            .setGroup(msg.dataOfMap["item_id"])


        // The summary joins the item_id group. Its notification id is item_id parsed as an int, so
        // later messages for the same item replace one summary. A null item_id leaves the child
        // ungrouped.
        val summaryBuilder: Notification =
            NotificationCompat.Builder(this, channelid).setSmallIcon(R.drawable.ic_bar_logo_red)
                .setGroup(msg.dataOfMap["item_id"]).setGroupSummary(true).build()


        val notificationManagerCompat = NotificationManagerCompat.from(this)

        notificationManagerCompat.notify(notificationId, builder.build())
        // The group summary is only posted when the message carries an item id
        msg.dataOfMap["item_id"]?.let { notificationManagerCompat.notify(it.toInt(), summaryBuilder) }
    }

    private fun setupChannels(notificationManager: NotificationManager) {
        val adminChannelName: CharSequence = "adminChannelName"
        val adminChannelDescription = "adminChannelDescription"

        val adminChannel: NotificationChannel = NotificationChannel(
            channelid,
            adminChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        adminChannel.setShowBadge(true)

        notificationManager.createNotificationChannel(adminChannel)
    }
}
