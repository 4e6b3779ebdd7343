package com.lannezo.appetito.ui

import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Test
    fun launchRoutesOnFromTheSplash() {
        val d = AppDriver().launch()
        d.settle(15000) { d.activity !is com.lannezo.appetito.ui.splash.SplashActivity }
        d.settle(3000)
        println("ON: " + d.activity.javaClass.name + " " + d.texts())
        println("FRAG: " + d.topFragment())
        println("LOG: " + d.backend.state().requestLog)
        assertTrue(d.activity is MainActivity || d.activity is LoginActivity)
    }
}
