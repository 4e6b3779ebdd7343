package com.lannezo.appetito.ui

import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.newHome.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /** J1: the splash plays its GIF, loads the config, validates the location and routes to the main screen. */
    @Test
    fun launchRoutesFromTheSplashToHome() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        val log = d.backend.state().requestLog
        assertTrue(log.toString(), log.containsAll(listOf("GET customer/config", "POST customer/addresses/validate")))
    }
}
