package com.lannezo.appetito.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.account.LoginFragment
import com.lannezo.appetito.ui.filter.FilterFragment
import com.lannezo.appetito.ui.myorder.OrderDetailsFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.newHome.HomeFragmentDirections
import com.lannezo.appetito.ui.newHome.StoryDialogFragment
import com.lannezo.appetito.ui.product.ProductFragment
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import com.lannezo.appetito.ui.referrals.ReferralsFragment
import com.lannezo.appetito.ui.shop.ShopFragment
import com.lannezo.appetito.ui.sub_category.SubCategoryFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Home, the shop home, stories, product lists, sub-categories, filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp")
class BrowseTest {

    private fun home(d: AppDriver = AppDriver()): AppDriver {
        d.device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        return d
    }

    /** Goes to [id] on the main nav host, as the app's own navigation does. */
    private fun AppDriver.navigate(id: Int, args: Bundle? = null): AppDriver {
        activity.findNavController(R.id.nav_host_fragment_activity_main).navigate(id, args)
        settle(500)
        return this
    }

    private fun AppDriver.searchFor(text: String): AppDriver {
        type("edit_search", text)
        find("edit_search", EditText::class.java).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        return this
    }

    /** A finger pulling [idName] down from its top. */
    private fun AppDriver.pullDown(idName: String): AppDriver {
        val v = find(idName)
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f, y, 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10f))
        for (y in 30..900 step 30) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, y.toFloat()))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 900f))
        // The pull leaves the spinner refreshing; the end of its animation (which never runs here: the window is
        // not drawn) tells the refresh listener.
        check((v as SwipeRefreshLayout).isRefreshing) { "the pull did not start a refresh" }
        ReflectionHelpers.getField<Animation.AnimationListener>(v, "mRefreshListener").onAnimationEnd(null)
        settle(1000)
        return this
    }

    private fun AppDriver.requests(line: String) = backend.state().requestLog.count { it == line }

    /** The area-id header of the first home request made after the [before]th. */
    private fun AppDriver.homeAreaAfter(before: Int): String? {
        check(settle { requests("GET customer/home_v1") > before }) { "home not reloaded: ${texts()}" }
        val st = backend.state()
        return synchronized(st) {
            val at = st.requestLog.withIndex().filter { it.value == "GET customer/home_v1" }[before].index
            st.headerLog[at]["area-id"]?.firstOrNull()
        }
    }

    /**
     * A returning customer the stand-in knows: [phone], with a saved address in each delivery area (Home in the
     * Harbour District where the device is, Office in Hillside). Ids from [firstId] on.
     */
    private fun AppDriver.customer(phone: String, firstId: Int): StubState.User {
        val st = backend.state()
        val u = StubState.User().apply {
            id = firstId; this.phone = "+999$phone"; name = "Sam"; createdAt = st.now(); referralCode = "R$firstId"
        }
        u.addresses[firstId + 1] = StubState.Address().apply {
            id = firstId + 1; areaId = 1; name = "Home"; address = "1 Quay Street"; latitude = 40.0; longitude = -30.0
        }
        u.addresses[firstId + 2] = StubState.Address().apply {
            id = firstId + 2; areaId = 2; name = "Office"; address = "9 Hill Road"; latitude = 40.15; longitude = -30.15
        }
        synchronized(st) { st.users[u.id] = u }
        return u
    }

    /** Logs in from the toolbar with the code the stand-in sent, back to home. */
    private fun AppDriver.logIn(phone: String): AppDriver {
        tap("tv_login")
        waitForFragment(LoginFragment::class.java)
        settle(8000) { find("tv_code", TextView::class.java).text.isNotEmpty() }
        type("et_mobile", phone).tap("bt_login")
        waitForFragment(VerificationFragment::class.java)
        type("et_code", backend.state().lastSmsCode("+999$phone")!!)
        tap("radio_terms").tap("bt_verify")
        waitForFragment(HomeFragment::class.java)
        settle(1500)
        return this
    }

    /** Taps the button [text] of the shown dialog. */
    private fun AppDriver.answer(text: String): AppDriver {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { dialog.getButton(it) }
            .first { it?.text?.toString() == text }.performClick()
        settle(1000)
        return this
    }

    /** Home shows every component type customer/home_v1 sends; a pull loads it again. */
    @Test
    fun homeShowsEveryComponentTypeAndRefreshesOnPull() {
        val d = AppDriver()
        val st = d.backend.state()
        val home = st.data.getAsJsonObject("home")
        val announcement = home.get("announcement")
        st.setConfig("is_butler_enabled", true)
        try {
            home(d)
            // banners, stories, categories, four sections, one banner, all categories, Aida (no orders for a guest)
            assertEquals(10, d.find("ll_container", ViewGroup::class.java).childCount)
            val texts = d.texts()
            for (t in listOf("Dairy & Eggs", "Best sellers", "Weekly offers", "New arrivals", "Everyday essentials",
                    "Basmati rice 1 kg", "Cheese", "Ask the butler for a recipe", announcement.asString))
                assertTrue("$t in $texts", texts.contains(t))
            assertEquals(2, d.find("rv_story_section", RecyclerView::class.java).adapter!!.itemCount)
            assertEquals(3, d.find("rv_banner", RecyclerView::class.java).adapter!!.itemCount)

            synchronized(st) { home.addProperty("announcement", "Fresh bread until late today") }
            val before = d.requests("GET customer/home_v1")
            d.pullDown("swipe_refresh")
            d.waitForText("Fresh bread until late today")
            assertEquals(before + 1, d.requests("GET customer/home_v1"))
            assertEquals(10, d.find("ll_container", ViewGroup::class.java).childCount)
        } finally {
            synchronized(st) { home.add("announcement", announcement) }
            st.setConfig("is_butler_enabled", false)
        }
    }

    /** The banner, a category, a sub-category, "view all" and a product leave home for what they show. */
    @Test
    fun homeTapsOpenWhatTheyShow() {
        val d = home()
        d.tap("iv_banner")                     // the fruit week banner: category 1
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Bananas 1 kg")
        d.back().waitForFragment(HomeFragment::class.java)

        d.tap("Dairy & Eggs")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Whole milk 1 L")
        d.back().waitForFragment(HomeFragment::class.java)

        d.tap("Cheese")                        // all categories: a sub-category
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Cheddar cheese 200 g")
        assertFalse(d.texts().contains("Whole milk 1 L"))
        d.back().waitForFragment(HomeFragment::class.java)

        d.tap("View all")                      // Weekly offers (list 2)
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Butter croissants 4 pcs")
        assertFalse(d.texts().contains("Bananas 1 kg"))
        d.back().waitForFragment(HomeFragment::class.java)

        d.tap("Olive oil 750 ml")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Cold-pressed olive oil.")
        val log = d.backend.state().requestLog
        assertTrue(log.toString(), log.contains("GET customer/products/113"))
    }

    /** The referral banner needs a logged-in user; a guest is asked to log in. */
    @Test
    fun referralBannerAsksAGuestToLogIn() {
        val d = home()
        // the one-banner component (the banners strip shows the same view id)
        d.tap(d.views().last { it.id == R.id.iv_banner }, "the one-banner component")
        d.waitForText(d.app.getString(R.string.alert_login))
        assertTrue(d.topFragment() is HomeFragment)
    }

    /** The shop home opens by its destination and shows what customer/home sends. */
    @Test
    fun shopHomeOpensByItsDestination() {
        val d = home().navigate(R.id.shopFragment)
        d.waitForFragment(ShopFragment::class.java)
        d.waitForText("Best sellers")
        d.waitForText("Orange juice 1 L")
        assertTrue(d.backend.state().requestLog.contains("GET customer/home"))
        d.tap("Orange juice 1 L")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Freshly squeezed orange juice.")
    }

    /** A category's sub-categories open by their destination; one opens its products. */
    @Test
    fun subCategoriesOpenTheirProducts() {
        val d = home().navigate(R.id.subCategoryFragment, Bundle().apply { putInt("category_id", 2) })
        d.waitForFragment(SubCategoryFragment::class.java)
        d.waitForText("Eggs")
        assertFalse(d.texts().contains("Bread"))
        d.tap("Cheese")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Cheddar cheese 200 g")
        assertFalse(d.texts().contains("Whole milk 1 L"))
    }

    /** A story plays from the one tapped, goes on to the next, and its button opens its target. */
    @Test
    fun storiesPlayAndOpenTheirTarget() {
        val d = home()
        d.tap("iv_story")
        assertTrue(d.topFragment() is StoryDialogFragment)
        assertTrue(d.texts().toString(), d.texts().contains("Breakfast ideas"))
        d.waitForText("Pasta night", 20000)   // after the story's time
        d.tap("See pantry")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Spaghetti 500 g")
    }

    /** A category list switches category by tab, searches inside the list, and loads the next page on scroll. */
    @Test
    fun productListSwitchesTabsSearchesAndPages() {
        val d = AppDriver()
        d.backend.state().setSetting("per_page", 2)
        try {
            home(d)
            val before = d.requests("GET customer/products")
            d.tap("Fruits & Vegetables")
            d.waitForFragment(ProductFragment::class.java)
            d.waitForText("Bananas 1 kg")
            // two a page: the whole first page shows, so the list asks for the next one at once
            val rv = d.find("rv_product", RecyclerView::class.java)
            d.settle(3000) { rv.adapter!!.itemCount == 4 }
            assertEquals(before + 2, d.requests("GET customer/products"))
            rv.scrollToPosition(3)
            d.waitForText("Cucumbers 500 g")

            d.tap("Beverages")                  // a category tab
            d.waitForText("Orange juice 1 L")
            assertFalse(d.texts().contains("Bananas 1 kg"))

            d.tap("Water")                      // a sub-category chip
            d.waitForText("Still water 6 x 1.5 L")
            assertFalse(d.texts().contains("Orange juice 1 L"))

            d.searchFor("")                     // an empty search is ignored
            d.waitForText("Still water 6 x 1.5 L")
            d.searchFor("rice")
            d.waitForText("Basmati rice 1 kg")
            assertFalse(d.texts().contains("Still water 6 x 1.5 L"))
        } finally {
            d.backend.state().setSetting("per_page", 10)
        }
    }

    /** A brand's list, as a banner or story for a brand opens it, holds that brand's products. */
    @Test
    fun brandListShowsTheBrandsProducts() {
        val d = home()
        d.activity.findNavController(R.id.nav_host_fragment_activity_main)
            .navigate(HomeFragmentDirections.actionToProductFragment(brandId = 3, name = "Crumbworth"))
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Sourdough bread")
        assertFalse(d.texts().contains("Whole milk 1 L"))
    }

    /** Back from a list's filter changes nothing; a sort chosen and applied reorders the list. */
    @Test
    fun filterSortsTheList() {
        val d = home().tap("Dairy & Eggs")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Whole milk 1 L")
        d.tap("iv_filter")
        d.waitForFragment(FilterFragment::class.java)
        d.back()                               // back leaves the list as it was
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Whole milk 1 L")
        d.tap("iv_filter")
        d.waitForFragment(FilterFragment::class.java)
        d.tap("Price: high to low")
        d.tap("btn_action")
        d.waitForFragment(ProductFragment::class.java)
        d.settle(1500)
        val names = d.texts().filter { it in listOf("Whole milk 1 L", "Cheddar cheese 200 g", "Free-range eggs 12 pcs") }
        assertEquals(listOf("Cheddar cheese 200 g", "Free-range eggs 12 pcs", "Whole milk 1 L"), names)
    }

    /** Notify-me on a sold-out home product needs a logged-in user; a guest is asked to log in. */
    @Test
    fun homeNotifyMeAsksAGuestToLogIn() {
        val d = home()
        val before = d.backend.state().requestLog.count { it.endsWith("/notify") }
        d.tap("Notify me")
        d.waitForText(d.app.getString(R.string.alert_login))
        assertEquals(before, d.backend.state().requestLog.count { it.endsWith("/notify") })
    }

    /** On home a logged-in user asks to be told when a sold-out product is back, then stops it. */
    @Test
    fun homeNotifyMeSubscribesThenStops() {
        val d = home().logIn("100001602")
        d.tap("Notify me")
        d.waitForText("We will let you know when Cucumbers 500 g is back in stock.")
        d.answer(d.app.getString(android.R.string.ok))
        d.waitForText("Stop notifying")
        val session = d.backend.state().sessionOfUser(d.backend.state().userByPhone("+999100001602").id)
        assertTrue(session.notifyMe.contains(104))
        d.tap("Stop notifying")
        d.waitForText("You will no longer be notified about Cucumbers 500 g.")
        d.answer(d.app.getString(android.R.string.ok))
        d.waitForText("Notify me")
        assertFalse(session.notifyMe.contains(104))
    }

    /** Picking a saved address in another area with items in the cart asks first; confirmed, home is for that area and the cart is empty. */
    @Test
    fun savedAddressInAnotherAreaWarnsAboutTheCart() {
        val d = AppDriver()
        d.customer("100001603", 7_001_600)
        home(d)
        d.tap("Add to cart")
        d.logIn("100001603")
        d.waitForText("Home ( 1 Quay Street )")
        val before = d.requests("GET customer/home_v1")
        d.tap("lin_location")
        d.waitForText("Office")
        d.tap("Office")
        d.waitForText(d.app.getString(R.string.alert_message))
        d.answer(d.app.getString(R.string.text_yes))
        d.waitForText("Office ( 9 Hill Road )")
        assertEquals("2", d.homeAreaAfter(before))
        assertEquals(before + 1, d.requests("GET customer/home_v1"))
        // the cart was the Harbour store's: in Hillside it is empty
        assertTrue(d.userSession("100001603").cart.isEmpty())
        assertNull(d.cartBadge())
        d.tap("navigation_cart").waitForText(d.app.getString(R.string.cart_empty))
    }

    /** Log-out forgets the person's chosen address: the restarted app names home by the device's place. */
    @Test
    fun logoutForgetsTheChosenAddress() {
        val d = AppDriver()
        d.customer("100001606", 7_001_900)
        home(d).logIn("100001606")
        d.tap("lin_location")
        d.waitForText("Pick on the map")
        d.tap("Office")
        d.waitForText("Office ( 9 Hill Road )")
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.tap("ll_logout").tap("bt_logout")
        d.settle(2000)
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Quay street 5, Portville")
        assertFalse(d.texts().any { it.contains("Hill Road") })
    }

    /** With an empty cart a saved address in another area is taken at once, and home reloads for each area picked. */
    @Test
    fun savedAddressWithAnEmptyCartIsTakenAtOnce() {
        val d = AppDriver()
        d.customer("100001604", 7_001_700)
        home(d).logIn("100001604")
        for ((name, area) in listOf("Office ( 9 Hill Road )" to "2", "Home ( 1 Quay Street )" to "1")) {
            val before = d.requests("GET customer/home_v1")
            d.tap("lin_location")
            d.waitForText("Pick on the map")
            d.tap(name.substringBefore(" ("))
            d.waitForText(name)
            assertEquals(area, d.homeAreaAfter(before))
        }
        assertFalse(d.texts().contains(d.app.getString(R.string.alert_message)))
    }

    /** A logged-in user's order in progress shows as a card on home, and the card opens that order. */
    @Test
    fun orderCardOpensTheOrder() {
        val d = AppDriver()
        val st = d.backend.state()
        val u = d.customer("100001605", 7_001_800)
        val order = StubState.Order().apply {
            id = 7_001_810; userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1; uniqueId = "HX1810"
            status = "placed"; createdAt = st.now(); flowStart = createdAt; address = u.addresses[7_001_801]
            items += StubState.OrderItem().apply { productId = 105; name = "Whole milk 1 L"; quantity = 2; price = 1.1 }
            subTotal = 2.2; deliveryFee = 1.5; total = 3.7
        }
        synchronized(st) { st.orders[order.id] = order }
        home(d).logIn("100001605").pullDown("swipe_refresh")   // home as the logged-in user sees it
        d.waitForText("We received your order")
        d.tap("We received your order")
        d.waitForFragment(OrderDetailsFragment::class.java)
        d.settle(1500)
        assertTrue(st.requestLog.toString(), st.requestLog.contains("GET customer/orders/7001810"))
    }

    /** When the app starts with a logged-in user, the referral banner opens the referral screen. */
    @Test
    fun referralBannerOpensReferralsForALoggedInUser() {
        val d = home().logIn("100001606")
        d.back()                               // leaves the app
        home(d)                                // and starts it again, logged in
        d.tap(d.views().last { it.id == R.id.iv_banner }, "the one-banner component")
        d.waitForFragment(ReferralsFragment::class.java)
    }
}
