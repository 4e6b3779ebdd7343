package com.lannezo.appetito.ui

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.LatLng
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity
import com.lannezo.appetito.ui.login.LoginActivity
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.tutorials.TutorialsActivity
import com.lannezo.appetito.ui.update.UpdateActivity
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's branches: forced update, tutorial skip, permission skip, login at start, places not delivered to. */
@RunWith(RobolectricTestRunner::class)
class StartupRoutingTest {

    private fun AppDriver.count(request: String) = synchronized(backend.state()) { backend.state().requestLog.count { it == request } }

    /** A forced update has no Skip. */
    @Test
    fun forcedUpdateCannotBeSkipped() = withConfig(
        "app_version" to appVersion("huawei_version" to "9.0.0", "force_update_enabled" to true)
    ) {
        val d = AppDriver().device().launch()
        d.waitFor(UpdateActivity::class.java, 15000)
        d.waitForText("A new version is ready")
        assertFalse(d.texts().contains("Skip"))
    }

    /** Skip leaves the tutorial for home, and the saved flag keeps it from showing at the next start. */
    @Test
    fun skippedTutorialGoesHomeAndIsNotShownAgain() = withConfig("show_tutorial" to true) {
        val d = AppDriver().device().launch()
        d.waitFor(TutorialsActivity::class.java, 15000)
        d.waitForText("Fresh every day")
        d.tap("tv_skip")
        d.waitFor(MainActivity::class.java, 15000)
        val tutorials = d.count("GET customer/tutorials")
        d.launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForText("Red apples 1 kg")
        assertEquals(tutorials, d.count("GET customer/tutorials"))
    }

    /** Skip on the permission screen checks no place (0, 0), which is not delivered to, and goes home without an area. */
    @Test
    fun skippedPermissionGoesHomeWithoutAnArea() {
        val d = AppDriver().device(granted = false).launch()
        d.waitFor(CheckPermissionActivity::class.java, 15000)
        d.tap("tv_skip")
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Location not supported").waitForText("Red apples 1 kg")
        assertNull(d.lastHeader("GET customer/home_v1", "area-id"))
    }

    /** When log-in is asked for at the start, Skip on the permission screen goes to log-in. */
    @Test
    fun skippedPermissionGoesToLoginWhenLoginIsAskedFor() = withConfig("show_login_at_start" to true) {
        val d = AppDriver().device(granted = false).launch()
        d.waitFor(CheckPermissionActivity::class.java, 15000)
        val validations = d.count("POST customer/addresses/validate")
        d.settle(500)   // the screen's config and log-in state load first
        d.tap("tv_skip")
        d.waitFor(LoginActivity::class.java)
        assertEquals(validations, d.count("POST customer/addresses/validate"))
    }

    /** A guest's cart kept at a place no longer delivered to is checked once more, then the start goes home. */
    @Test
    fun keptCartPlaceNoLongerDeliveredToGoesHome() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForText("Red apples 1 kg").tap("Add to cart")
        d.settle(1000)
        val state = d.backend.state()
        val area = state.data.getAsJsonArray("areas")[0].asJsonObject
        try {
            synchronized(state) { area.addProperty("radius_km", -1) }
            d.device(granted = false).launch()
            d.waitFor(CheckPermissionActivity::class.java, 15000)
            d.device()   // the person allows the location
            d.tap("bt_check")
            d.waitFor(MainActivity::class.java, 15000)
        } finally {
            synchronized(state) { area.addProperty("radius_km", 5) }
        }
    }

    /** A device where nothing is delivered still reaches home, with no area and its place not known. */
    @Test
    fun uncoveredDeviceGoesHomeWithoutAnArea() {
        val d = AppDriver().device(lat = 10.0, lon = 10.0).launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Location not supported").waitForText("Red apples 1 kg")
        assertNull(d.lastHeader("GET customer/home_v1", "area-id"))
    }

    /** A place on the map outside the areas shows the server's message and keeps the map open. */
    @Test
    fun mapPickOutsideTheAreasShowsTheMessage() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.tap("lin_location")
        d.waitFor(ValidateLocationActivity::class.java)
        val map = d.map()
        check(d.settle { map.cameraPosition.target.latitude == 40.0 }) { "the map did not move to the device" }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.0, 10.0), 14f))
        d.settle(300)
        d.tap("bt_confirm")
        d.waitForText("Sorry, we don't deliver to this location yet.")
        d.tap("OK")
        assertTrue(d.activity is ValidateLocationActivity)
    }

    /**
     * With a saved address and a cart, a place on the map served by another store asks first (the cart is
     * emptied); on Yes the new area is saved and home reloads there.
     */
    @Test
    fun mapPickInAnotherStoresAreaAsksFirstWithACart() {
        val d = AppDriver().device().launch().signIn("100005001")
        // a saved address at the device, added on the stand-in
        val body = """{"name":"Home","address":"1 Harbour Road","latitude":40.0,"longitude":-30.0,"type":1}"""
        OkHttpClient().newCall(Request.Builder().url(d.backend.apiUrl() + "customer/addresses")
            .header("Authorization", "Bearer " + d.token("100005001"))
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close()
        d.tap("Add to cart")
        d.launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Home ( 1 Harbour Road )")
        d.tap("lin_location").tap("lin_map")
        d.waitFor(ValidateLocationActivity::class.java)
        val map = d.map()
        check(d.settle { map.cameraPosition.target.latitude == 40.0 }) { "the map did not open at the address" }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(40.15, -30.15), 14f))
        d.settle(300)
        d.tap("bt_confirm")
        d.waitForText("Changing your area will empty your cart. Continue?")
        d.tap("Yes")
        d.waitFor(MainActivity::class.java)
        check(d.settle { d.backend.state().requestLog.last() == "GET customer/home_v1" })
        assertEquals("2", d.lastHeader("GET customer/home_v1", "area-id"))
    }

    /** A token the server won't refresh logs the person out and restarts the app at the splash, as a guest. */
    @Test
    fun unrefreshableTokenLogsOutAndRestarts() {
        val d = AppDriver().device().launch().signIn("100007002")
        synchronized(d.backend.state()) { d.backend.state().tokens[d.token("100007002")]!!.revoked = true }
        d.loggedOutAfterTheNextCall()
    }

    /** When every refreshed token is refused too, the app retries twice, then logs out and restarts at the splash. */
    @Test
    fun refreshGivesUpAfterItsLimit() {
        val d = AppDriver().device().launch().signIn("100007003")
        val state = d.backend.state()
        val lifetime = state.settings().get("token_lifetime_minutes")
        try {
            state.setSetting("token_lifetime_minutes", -1)   // each refreshed token is already out of date
            state.expireToken(d.token("100007003"))
            val from = state.requestLog.size
            d.loggedOutAfterTheNextCall()
            val retries = synchronized(state) { state.headerLog.drop(from).mapNotNull { it["retrycount"]?.first() } }
            assertEquals(listOf("1", "2"), retries.distinct().sorted())
        } finally {
            synchronized(state) { state.settings().add("token_lifetime_minutes", lifetime) }
        }
    }

    /** Opens the account tab (its calls get 401) and expects the restart at the splash, landing logged out. */
    private fun AppDriver.loggedOutAfterTheNextCall() {
        val before = activity
        tap("navigation_account")
        check(settle(15000) { activity is MainActivity && activity !== before }) { "no restart: ${texts()}" }
        // each call refused at the same time restarts it too: until no more restarts come
        for (i in 1..10) { val top = activity; settle(3000); if (activity === top) break }
        waitForFragment(HomeFragment::class.java)
        tap("navigation_account")
        waitForFragment(AccountFragment::class.java)
        check(settle { views().any { it.id == R.id.ll_login } }) { "not logged out: ${texts()}" }
    }
}
