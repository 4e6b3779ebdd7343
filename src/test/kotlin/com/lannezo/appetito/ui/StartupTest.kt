package com.lannezo.appetito.ui

import android.Manifest
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.Backend
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.tutorials.TutorialsActivity
import com.lannezo.appetito.ui.update.UpdateActivity
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] with the stand-in's config keys set to the [entries]' values, then puts the old values back: the
 * stand-in is shared by every test in the JVM.
 */
internal fun withConfig(vararg entries: Pair<String, Any>, block: () -> Unit) {
    val state = Backend.stub.state()
    val old = entries.map { (key, _) -> key to state.config().get(key)?.deepCopy() }
    try {
        for ((key, value) in entries) state.setConfig(key, value)
        block()
    } finally {
        synchronized(state) { for ((key, value) in old) if (value == null) state.config().remove(key) else state.config().add(key, value) }
    }
}

/** The config's app_version with [changes]. */
internal fun appVersion(vararg changes: Pair<String, Any>): JsonObject =
    Backend.stub.state().config().getAsJsonObject("app_version").deepCopy().apply {
        for ((key, value) in changes) add(key, Gson().toJsonTree(value))
    }

/** The [header] of the stand-in's latest request "METHOD path" [request]. */
internal fun AppDriver.lastHeader(request: String, header: String): String? = synchronized(backend.state()) {
    val log = backend.state().requestLog
    backend.state().headerLog[log.lastIndexOf(request).also { check(it >= 0) { "no $request in $log" } }][header]?.firstOrNull()
}

/** The HMS map of the map screen on top, once it is handed out. */
internal fun AppDriver.map(): HuaweiMap {
    var map: HuaweiMap? = null
    find("mapView", MapView::class.java).getMapAsync { map = it }
    settle { map != null }
    return map!!
}

/** The stand-in's valid token of the user with [phone] (after the dial code), just after log-in. */
internal fun AppDriver.token(phone: String): String = synchronized(backend.state()) {
    val user = backend.state().userByPhone("+999$phone")
    backend.state().tokens.values.single { it.userId == user.id && !it.revoked && it.expiresAt > backend.state().now() }.value
}

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * The splash plays its GIF, loads the config, validates the location and routes to the main screen, whose
     * location label names the device's place.
     */
    @Test
    fun launchRoutesFromTheSplashToHome() {
        val d = AppDriver().device(place = "Quay street 5, Portville").launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        d.waitForText("Quay street 5, Portville")
        val log = d.backend.state().requestLog
        assertTrue(log.toString(), log.containsAll(listOf("GET customer/config", "POST customer/addresses/validate")))
    }

    /** A newer version in the config opens the update screen; Update opens the store's page, Skip goes on home. */
    @Test
    fun newerVersionOffersTheUpdate() = withConfig("app_version" to appVersion("huawei_version" to "9.0.0")) {
        val d = AppDriver().device().launch()
        d.waitFor(UpdateActivity::class.java, 15000)
        d.waitForText("A new version is ready")
        d.tap("bt_update")
        assertEquals("https://appgallery.huawei.com/app/APPGALLERY_APP_ID", d.sentOut.last().dataString)
        d.tap("tv_skip")
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForText("Red apples 1 kg")
    }

    /** With show_tutorial on, the tutorial from customer/tutorials pages on with Next up to Start, then home. */
    @Test
    fun tutorialPagesOnToStartThenHome() = withConfig("show_tutorial" to true) {
        val d = AppDriver().device().launch()
        d.waitFor(TutorialsActivity::class.java, 15000)
        d.waitForText("Fresh every day")
        d.tap("bt_next").waitForText("Choose your time")
        d.tap("bt_next").waitForText("Earn as you shop")
        assertEquals("Start", d.find("bt_next", TextView::class.java).text.toString())
        assertFalse(d.texts().contains("Skip"))
        d.tap("bt_next")
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForText("Red apples 1 kg")
        assertTrue(d.backend.state().requestLog.contains("GET customer/tutorials"))
    }

    /** Without location permission the splash opens the permission screen; once allowed, Check finds the device. */
    @Test
    fun permissionScreenChecksTheLocationOnceAllowed() {
        val d = AppDriver().device(granted = false).launch()
        d.waitFor(CheckPermissionActivity::class.java, 15000)
        // the person allows location in the system's dialog
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        d.tap("bt_check")
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForText("Red apples 1 kg")
        assertEquals("1", d.lastHeader("GET customer/home_v1", "area-id"))
    }

    /** Home's location label opens the map at the device; moved into Hillside and confirmed, home reloads there. */
    @Test
    fun mapPickSavesTheCoveredArea() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        d.tap("lin_location")
        d.waitFor(ValidateLocationActivity::class.java)
        val map = d.map()
        check(d.settle { map.cameraPosition.target.latitude == 40.0 }) { "the map did not move to the device" }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(40.15, -30.15), 14f))   // the person pans the map
        d.settle(300)
        d.tap("bt_confirm")
        d.waitFor(MainActivity::class.java)
        check(d.settle { d.backend.state().requestLog.last() == "GET customer/home_v1" })
        assertEquals("2", d.lastHeader("GET customer/home_v1", "area-id"))
    }

    /** French chosen in the account's language sheet is saved; the app restarts at the splash and asks in French. */
    @Test
    fun languageChangeRestartsTheAppInTheNewLanguage() {
        val locale = Locale.getDefault()
        try {
            val d = AppDriver().device().launch()
            d.waitFor(MainActivity::class.java, 15000)
            assertEquals("en", d.lastHeader("GET customer/config", "accept-language"))
            d.tap("navigation_account")
            d.waitForFragment(AccountFragment::class.java)
            val before = d.activity
            d.tap("ll_language").tap("rb_france").tap("bt_save")
            // through a new splash to a new main screen
            check(d.settle(15000) { d.activity is MainActivity && d.activity !== before }) { "no restart: ${d.texts()}" }
            assertEquals("fr", d.lastHeader("GET customer/config", "accept-language"))
            d.tap("navigation_account")
            d.waitForFragment(AccountFragment::class.java)
            d.waitForText("French")
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** A 401 on an expired token makes the app refresh it and retry the call with the new one; the person stays logged in. */
    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val d = AppDriver().device().launch().signIn("100007001")
        val state = d.backend.state()
        val old = d.token("100007001")
        state.expireToken(old)
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.settle(1000)
        assertTrue(d.find("tv_edit_profile").isShown)
        val sent = d.lastHeader("GET customer/profile", "authorization")!!.removePrefix("Bearer ")
        val token = synchronized(state) { state.tokens[sent]!! }
        assertTrue(sent != old && !token.revoked && token.expiresAt > state.now())
    }
}
