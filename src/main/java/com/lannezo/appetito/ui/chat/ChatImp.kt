/*
 * Puts the Freshchat SDK behind IChat as one process-wide object. initChat builds the config from
 * the app credentials and domain, turns on camera, gallery and response-expectation options, and
 * initializes the SDK. It then applies notification sound, icons and maximum importance.
 * setUserData, setPushNotificationToken and resetChatSession get the SDK through App.mContext
 * rather than the cached field, and launchChatActivity opens conversations filtered to the current
 * country.
 */
package com.lannezo.appetito.ui.chat

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.lannezo.appetito.App
import com.lannezo.appetito.R
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.util.SaveConfig
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig

object ChatImp : IChat {

    /**
     * Filled on first use by getFreshchatInstance, and only read from initChat.
     */
    private var freshchat: Freshchat? = null

    override fun initChat(context: Context) {
        val freshchatConfig =
            FreshchatConfig("FRESHCHAT_APP_ID", "FRESHCHAT_APP_KEY")

        freshchatConfig.domain = "msdk.freshchat.com"
        freshchatConfig.isCameraCaptureEnabled = true
        freshchatConfig.isGallerySelectionEnabled = true
        freshchatConfig.isResponseExpectationEnabled = true
        getFreshchatInstance(context)?.init(freshchatConfig)

        val notificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_bar_logo_red)
            .setLargeIcon(R.drawable.ic_bar_logo_red)
            .setImportance(NotificationManagerCompat.IMPORTANCE_MAX)


        getFreshchatInstance(context)?.setNotificationConfig(notificationConfig)

    }


    /**
     * Calls Freshchat.getInstance only when nothing is cached yet, and returns the stored instance
     * on every later call.
     */
    private fun getFreshchatInstance(context: Context): Freshchat? {
        if (freshchat == null) {
            freshchat = Freshchat.getInstance(context)
        }
        return freshchat
    }

    /**
     * A null user or null fields become empty name and email strings, while the phone gets
     * formattedPhone as it is.
     */
    override fun setUserData(user: AuthBean?) {
        val freshchatUser = Freshchat.getInstance(App.mContext).user
        freshchatUser.firstName = user?.name?.toString().orEmpty()
        freshchatUser.email = user?.email?.toString().orEmpty()
        freshchatUser.setPhone("", user?.formattedPhone) // here code is the country code and phone is the user phone number
        Freshchat.getInstance(App.mContext).setUser(freshchatUser)
    }

    /**
     * Conversations are filtered by a single tag, SaveConfig.countryId, and "Order Queries" is the
     * title of the filtered view. Nothing opens when activity is null.
     */
    override fun launchChatActivity(activity: Activity?) {
        val tagList: MutableList<String> = ArrayList()
        tagList.add(SaveConfig.countryId)
        val options = ConversationOptions().filterByTags(tagList, "Order Queries")
        activity?.let { Freshchat.showConversations(it, options) }
    }


    /**
     * A null token is skipped, so no registration call is made.
     */
    override fun setPushNotificationToken(token: String?) {
        token?.let { Freshchat.getInstance(App.mContext).setPushRegistrationToken(it) }
    }

    /**
     * Resets the SDK user through the application context, not the context argument.
     */
    override fun resetChatSession(context: Context?) {
        Freshchat.resetUser(App.mContext)
    }
}
