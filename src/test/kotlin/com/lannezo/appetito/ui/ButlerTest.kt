package com.lannezo.appetito.ui

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.butler.ButlerWebFragment
import com.lannezo.appetito.ui.cart.CartFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.search.SearchFragment
import com.lannezo.appetito.util.FireBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp") // a tall screen: the home shows all its parts
class ButlerTest {

    /** The butler's web view, once its page has finished loading (the butler's site can't be reached here) and the loader is gone. */
    private fun AppDriver.butlerPage(): WebView {
        waitForFragment(ButlerWebFragment::class.java)
        val web = find("payment_web_view", WebView::class.java)
        check(settle { shadowOf(web).lastLoadedUrl != null && roots().size == 1 }) { "the butler's page did not finish" }
        return web
    }

    /**
     * Home's butler card opens the butler page for this device's language, id, tenant and area; a failed
     * redirect of the page shows its message; the cart bar shows the cart's count and opens the cart.
     */
    @Test
    fun butlerFromHomeWithItsPageAndCartBar() = withConfig("is_butler_enabled" to true) {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart")
        d.tap("Ask the butler for a recipe")
        val web = d.butlerPage()
        val device = Settings.Secure.getString(d.app.contentResolver, Settings.Secure.ANDROID_ID)
        assertEquals("https://butler.example/?lang=en&device_id=$device&tenant=1&env=staging&area_id=1", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)

        // the page's redirects, as the page would send them: the web view goes on loading each
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.foodshop.example/order?is_success=false&message=The+kitchen+is+closed"))
        d.waitForText("The kitchen is closed").tap("OK")
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.foodshop.example/order?is_success=true&message=Done"))
        d.settle(300)
        assertFalse(d.texts().contains("Done"))

        d.tap("1 items")
        d.waitForFragment(CartFragment::class.java)
    }

    /**
     * A logged-in person's butler page, opened from search's butler button, carries their token; the cart bar
     * shows once a cart-count push arrives; Back leaves it for search.
     */
    @Test
    fun loggedInButlerFromSearchCarriesTheTokenAndFollowsThePush() = withConfig("is_butler_enabled" to true) {
        val d = AppDriver().device().launch().signIn("100030001")
        d.tap("navigation_search").settle(1500)
        d.tap("iv_butler_anim")
        val web = d.butlerPage()
        val user = d.backend.state().userByPhone("+999100030001")
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("&area_id=1&token=${d.token("100030001")}&user_id=${user.id}"))
        assertFalse(d.activity.findViewById<View>(R.id.lin_cart).isShown) // an empty cart

        val push = Bundle().apply { putString("item_type", "10"); putString("cart_count", "2") }
        Robolectric.setupService(FireBaseService::class.java).onMessageReceived(RemoteMessage(push))
        d.waitForText("2 items")
        d.back().waitForFragment(SearchFragment::class.java)
    }
}
