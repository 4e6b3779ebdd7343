package com.lannezo.appetito.ui

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.JsonObject
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.cart.CartFragment
import com.lannezo.appetito.ui.checkout.CheckOutFragment
import com.lannezo.appetito.ui.checkout.TrackOrderGroupFragment
import com.lannezo.appetito.ui.faqs.FaqsFragment
import com.lannezo.appetito.ui.group.GroupDetailsFragment
import com.lannezo.appetito.ui.group.GroupsFragment
import com.lannezo.appetito.ui.login.LoginActivity
import com.lannezo.appetito.ui.login.NewVerificationFragment
import com.lannezo.appetito.ui.logs.WalletLogsFragment
import com.lannezo.appetito.ui.myorder.MyOrderFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.notification.NotificationFragment
import com.lannezo.appetito.ui.notification.NotificationSettingFragment
import com.lannezo.appetito.ui.product.ProductFragment
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import com.lannezo.appetito.ui.referrals.ReferralsFragment
import com.lannezo.appetito.ui.terms.TermsFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private fun account(): AppDriver {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        return d
    }

    /** Logged in as +999[phone], on the account tab. */
    private fun signedIn(phone: String): AppDriver {
        val d = AppDriver().device().launch().signIn(phone)
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        return d
    }

    private fun AppDriver.user(phone: String) = backend.state().userByPhone("+999$phone")

    /** Logged in, the hub shows the person's wallet and points, and the rows of an account. */
    @Test
    fun hubShowsWalletAndPoints() {
        val d = AppDriver().device().launch().signIn("100004010")
        val st = d.backend.state()
        synchronized(st) {
            val u = d.user("100004010")
            u.wallet = 12.5
            u.points += StubState.PointEntry().apply { points = 40; at = st.now(); expiresAt = st.now() + 86_400_000L * 90 }
        }
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.waitForText("12.50 EXD").waitForText("40 points")
        for (row in listOf("ll_wallet", "ll_notification_setting", "ll_logout", "iv_notification", "tv_edit_profile"))
            assertTrue(row, d.find(row).isShown)
        assertFalse(d.views().any { it.id == R.id.ll_login })
    }

    /** The wallet row opens the wallet log with the balance it showed and the money in and out, by day. */
    @Test
    fun walletRowShowsTheWalletLog() {
        val d = AppDriver().device().launch().signIn("100004011")
        val st = d.backend.state()
        synchronized(st) {
            val u = d.user("100004011")
            u.wallet = 5.0
            u.walletLog += StubState.WalletLog().apply { amount = 7.0; type = 1; notes = "Referral reward"; at = st.now() }
            u.walletLog += StubState.WalletLog().apply { amount = 2.0; type = 2; notes = "Paid for A000777"; at = st.now() }
        }
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.waitForText("5.00 EXD")
        d.tap("ll_wallet")
        d.waitForFragment(WalletLogsFragment::class.java)
        d.waitForText("Referral reward").waitForText("Paid for A000777").waitForText("7.00  EXD")
        assertEquals("5.00 EXD", d.find("tv_balance", TextView::class.java).text.toString())
    }

    /** With no wallet movements the log offers to shop, which goes home. */
    @Test
    fun emptyWalletLogLeadsToShopping() {
        val d = signedIn("100004012")
        d.tap("ll_wallet")
        d.waitForFragment(WalletLogsFragment::class.java)
        d.settle(2000) { d.views().any { it.id == R.id.bt_shop } }
        d.tap("bt_shop")
        d.waitForFragment(HomeFragment::class.java)
    }

    /** The referral row shows the person's code and the steps; invite shares the text with the code. */
    @Test
    fun referralsShowTheCodeAndShareIt() {
        val d = signedIn("100004013")
        val code = d.user("100004013").referralCode
        d.tap("ll_referrals")
        d.waitForFragment(ReferralsFragment::class.java)
        d.waitForText(code).waitForText("Send your code to a friend.")
        d.tap("bt_invite")
        val shared = d.sentOut.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Use my code $code for 3.00 off your first grocery order.", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The settings show the saved switches, sending nothing; each switch turned is saved at once and kept on return. */
    @Test
    fun notificationSettingsSaveEachSwitch() {
        val d = signedIn("100004014")
        d.tap("ll_notification_setting")
        d.waitForFragment(NotificationSettingFragment::class.java)
        d.settle(2000) { d.find("sm_email", CompoundButton::class.java).isChecked }
        d.settle(1000)
        // showing the saved values saves nothing
        assertFalse(d.backend.state().requestLog.toString(), "POST customer/notifications/settings" in d.backend.state().requestLog)
        val u = d.user("100004014")
        d.tap("sm_email")
        d.settle(2000) { !u.emailNotifications }
        d.tap("sm_sms")
        d.settle(2000) { !u.smsNotifications }
        d.tap("sm_notification")
        d.settle(2000) { !u.notifyGeneral }
        assertFalse(u.emailNotifications || u.smsNotifications || u.notifyGeneral)
        d.back()
        d.waitForFragment(AccountFragment::class.java)
        d.tap("ll_notification_setting")
        d.waitForFragment(NotificationSettingFragment::class.java)
        d.settle(1500)
        for (id in listOf("sm_email", "sm_sms", "sm_notification")) assertFalse(id, d.find(id, CompoundButton::class.java).isChecked)
    }

    /** The bell opens the inbox; each notification opens the screen its type names. */
    @Test
    fun notificationsOpenTheScreenOfTheirType() {
        val d = AppDriver().device().launch().signIn("100004015")
        val st = d.backend.state()
        val routes = listOf("9" to WalletLogsFragment::class.java, "11" to ReferralsFragment::class.java,
            "12" to CartFragment::class.java, "13" to MyOrderFragment::class.java, "14" to GroupsFragment::class.java)
        synchronized(st) {
            for ((type, _) in routes) d.user("100004015").notifications += JsonObject().apply {
                addProperty("title", "Note of type $type"); addProperty("body", "Body $type"); addProperty("type", type)
            }
        }
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.tap("iv_notification")
        val inbox = d.waitForFragment(NotificationFragment::class.java)
        val all = routes.map { "Note of type ${it.first}" to it.second } +
            listOf("Weekly offers are here" to ProductFragment::class.java, "New: Breakfast box" to ProductDetailsFragment::class.java)
        for ((i, item) in all.withIndex()) {
            d.find("rv_notification", RecyclerView::class.java).scrollToPosition(i)
            d.waitForText(item.first)
            d.tap(item.first)
            d.waitForFragment(item.second)
            d.back()
            assertSame(item.first, inbox, d.waitForFragment(NotificationFragment::class.java))
        }
    }

    /**
     * Logged in as +999[phone] with an address where the device is and red apples in the cart, the order placed from
     * the cart; on the group screen that follows the order.
     */
    private fun orderPlaced(phone: String): AppDriver {
        AppDriver().device().launch().signIn(phone)
        val d = AppDriver()
        val st = d.backend.state()
        synchronized(st) {
            val u = d.user(phone)
            u.addresses[704000 + phone.takeLast(2).toInt()] = StubState.Address().apply {
                id = 704000 + phone.takeLast(2).toInt(); areaId = 1; name = "Home"; address = "1 Quay St"; building = "1"
                latitude = 40.0; longitude = -30.0
            }
            st.sessionOfUser(u.id).cart[101] = StubState.CartLine().apply { id = 101; productId = 101; quantity = 2 }
        }
        // the next start of the app finds the person at Home
        d.device().launch().waitFor(MainActivity::class.java, 15000)
        d.tap("navigation_cart").waitForText("Red apples 1 kg")
        d.tap("ll_total")
        d.waitForFragment(CheckOutFragment::class.java)
        d.waitForText("1 Quay St")
        d.tap("bt_place_order")
        d.settle(1000)
        if (d.views().any { it.id == R.id.et_full_name }) d.type("et_full_name", "Ada Lovelace").tap("bt_place_order")
        d.waitForFragment(TrackOrderGroupFragment::class.java)
        return d
    }

    /** "track order" after an order leads through the account screen to the orders. */
    @Test
    fun trackingAnOrderJumpsToTheOrders() {
        val d = orderPlaced("100004017")
        val order = d.backend.state().orders.values.last { it.userId == d.user("100004017").id }
        d.tap("bt_track")
        d.waitForFragment(MyOrderFragment::class.java)
        d.waitForText(order.uniqueId)
    }

    /** Back from a group just started with an order, the account screen jumps to the groups. */
    @Test
    fun groupStartedAfterAnOrderJumpsToTheGroups() {
        val d = orderPlaced("100004018")
        d.tap("ll_create_group")
        d.waitForFragment(GroupDetailsFragment::class.java)
        d.tap("iv_back")
        d.waitForFragment(GroupsFragment::class.java)
        d.waitForText("2 more to go")
    }

    /** Logged out, the hub shows the log-in card and no wallet; each row that needs an account asks to log in. */
    @Test
    fun loggedOutHubAsksToLogInForAccountRows() {
        val d = account()
        d.waitForText("0 points")
        assertTrue(d.find("ll_login").isShown)
        assertFalse(d.views().any { it.id == R.id.ll_wallet || it.id == R.id.ll_logout })
        for (row in listOf("ll_referrals", "ll_group", "tv_orders", "tv_address", "ll_point")) {
            d.tap(row)
            d.waitForText("Please log in to continue.")
            d.tap("OK")
            assertTrue(row, d.topFragment() is AccountFragment)
        }
    }

    /** The FAQ row opens the questions; a tapped question shows its answer; page 2 follows at the end of the list. */
    @Test
    fun faqsShowEveryPage() {
        val d = account()
        d.tap("ll_faq")
        d.waitForFragment(FaqsFragment::class.java)
        d.waitForText("Where do you deliver?")
        assertFalse(d.texts().contains("We deliver in Harbour District and Hillside."))
        d.tap("Where do you deliver?")
        d.waitForText("We deliver in Harbour District and Hillside.")
        val list = d.find("rv_faqs", RecyclerView::class.java)
        d.settle(3000) { list.adapter!!.itemCount == 7 }
        list.scrollToPosition(6)
        d.waitForText("What is group cashback?")
    }

    /** The terms row shows the terms and the privacy policy. */
    @Test
    fun termsShowTermsAndPrivacy() {
        val d = account()
        d.tap("ll_terms")
        d.waitForFragment(TermsFragment::class.java)
        d.waitForText("These made-up terms").waitForText("This demo shop keeps")
        assertTrue(d.backend.state().requestLog.contains("GET customer/help"))
    }

    /** A new user asked to accept the terms while logging in can read them and come back to the code step. */
    @Test
    fun termsOpenFromTheLogInCodeStep() {
        val d = account()
        d.type("et_mobile", "100004002")
        d.tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.tap("tv_terms")
        d.waitForFragment(TermsFragment::class.java)
        d.waitForText("These made-up terms")
        d.back()
        d.waitForFragment(VerificationFragment::class.java)
    }

    /** The same from the log-in screen the app opens at start when the config asks for it. */
    @Test
    fun termsOpenFromTheLogInScreensCodeStep() {
        val st = AppDriver().backend.state()
        st.setConfig("show_login_at_start", true)
        try {
            val d = AppDriver().device().launch()
            d.waitFor(LoginActivity::class.java, 15000)
            d.settle(8000) { d.find("tv_code", TextView::class.java).text.isNotEmpty() }
            d.type("et_mobile", "100004003").tap("bt_login")
            d.waitForFragment(NewVerificationFragment::class.java)
            d.tap("tv_terms")
            d.waitForFragment(TermsFragment::class.java)
            d.waitForText("These made-up terms").waitForText("This demo shop keeps")
            d.back()
            d.waitForFragment(NewVerificationFragment::class.java)
        } finally {
            st.setConfig("show_login_at_start", false)
        }
    }

    /** The chat row opens the support conversations of this tenant. */
    @Test
    fun chatRowOpensTheTenantsConversations() {
        val d = account()
        val before = Freshchat.shownConversations.size
        d.tap("ll_chat")
        val shown = Freshchat.shownConversations.drop(before).single()
        assertEquals(listOf("1"), shown.tags)
        assertEquals("Order Queries", shown.filteredViewTitle)
    }

    /** A person whose account is on hold is told so on the next request, and "contact us" opens the chat. */
    @Test
    fun accountOnHoldOffersTheChat() {
        val d = AppDriver().device().launch().signIn("100004016")
        d.user("100004016").blocked = true
        val before = Freshchat.shownConversations.size
        d.tap("navigation_account")
        d.waitForText("Your account is on hold. Please contact us.")
        d.tap("Contact us")
        assertEquals(listOf("1"), Freshchat.shownConversations.drop(before).single().tags)
    }
}
