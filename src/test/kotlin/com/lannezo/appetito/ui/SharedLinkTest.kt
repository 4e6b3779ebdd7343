package com.lannezo.appetito.ui

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A shared link https://www.foodshop.example/<path> starts the app, which opens what the path names. */
@RunWith(RobolectricTestRunner::class)
class SharedLinkTest {

    /** The browser hands the link to the activity the manifest's filter names, as the system resolves it. */
    private fun AppDriver.openLink(path: String): AppDriver {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodshop.example/$path")).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity takes the link")
        return launch(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name))
    }

    private fun AppDriver.destination(): Int? = (activity as? MainActivity)?.let {
        Navigation.findNavController(it, R.id.nav_host_fragment_activity_main).currentDestination?.id
    }

    private fun AppDriver.opens(path: String, dest: Int): AppDriver {
        openLink(path)
        check(settle(12000) { destination() == dest }) {
            "$path: expected ${app.resources.getResourceEntryName(dest)}, on ${destination()?.let { app.resources.getResourceEntryName(it) }}: ${texts()}"
        }
        return this
    }

    /** A product link, as the app shares it (the stand-in's share link), opens that product's details. */
    @Test
    fun productLinkOpensTheProduct() {
        val d = AppDriver().device().opens("product/red-apples-1-kg-101", R.id.productDetailsFragment)
        d.waitForText("Red apples 1 kg")
    }

    /** Cart, checkout, referral, group cashback, butler, orders and rate links, logged in with an address and a cart. */
    @Test
    fun accountLinksOpenTheirScreens() {
        val phone = "100001501"
        val d = AppDriver().device().launch().signIn(phone)
        val st = d.backend.state()
        val order = synchronized(st) {
            val u = st.userByPhone("+999$phone")
            val home = StubState.Address().apply { id = 97_101; areaId = 1; name = "Home"; address = "Quay street 5"; latitude = 40.0; longitude = -30.0 }
            u.addresses[home.id] = home
            u.currentAddressId = home.id
            st.sessionOfUser(u.id).cart[97_102] = StubState.CartLine().apply { id = 97_102; productId = 101; quantity = 2 }
            StubState.Order().apply {
                id = 97_103; userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1
                uniqueId = "S097103"; status = "delivered"; address = home; ratingSkipped = true
                createdAt = st.now() - 60_000; flowStart = st.now()
                items += StubState.OrderItem().apply { productId = 101; quantity = 2; name = "Red apples 1 kg"; price = 3.5 }
                subTotal = 7.0; total = 7.0
                st.orders[id] = this
            }
        }
        d.opens("cart", R.id.navigation_cart)
        d.opens("checkout", R.id.checkoutFragment)
        d.opens("referral", R.id.referralFragment)
        d.opens("group_cashback", R.id.groupsFragment)
        d.opens("orders", R.id.myOrderFragment)
        d.opens("rate/${order.id}", R.id.orderDetailsFragment).waitForText("#${order.uniqueId}")
        st.setConfig("is_butler_enabled", true)
        try {
            d.opens("aida", R.id.butlerFragment)
        } finally {
            st.setConfig("is_butler_enabled", false)
        }
    }

    /** Logged out, an orders link leaves the person on home and asks nothing of the server. */
    @Test
    fun accountLinkLeavesAGuestOnHome() {
        val d = AppDriver().device().opens("orders", R.id.navigation_home)
        val n = d.backend.state().requestLog.size
        d.settle(4000)
        assertEquals(R.id.navigation_home, d.destination())
        assertFalse(d.backend.state().requestLog.drop(n).contains("GET customer/orders"))
    }
}
