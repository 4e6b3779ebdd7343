package com.lannezo.appetito

import android.content.Context
import com.lannezo.appetito.ui.chat.ChatImp
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The application: owns the Hilt singleton component (through Hilt_App) and starts logging and
 * chat before any screen opens.
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        Timber.plant(Timber.DebugTree())
        ChatImp.initChat(this)
    }

    companion object {
        /**
         * The application context, for code that has none of its own (interceptors, chat).
         * Set in onCreate, so it is ready before any activity or service runs.
         */
        lateinit var mContext: Context
    }
}
