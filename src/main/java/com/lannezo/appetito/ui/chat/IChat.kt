/*
 * Declares the chat operations ChatImp implements: SDK setup, user profile, opening conversations,
 * push token and session reset.
 */
package com.lannezo.appetito.ui.chat

import android.app.Activity
import android.content.Context
import com.lannezo.appetito.model.AuthBean

interface IChat {
    fun initChat(context: Context)
    fun setUserData(user: AuthBean?)
    fun launchChatActivity(activity: Activity?)
    fun setPushNotificationToken(token: String?)
    fun resetChatSession(context: Context?)

}
