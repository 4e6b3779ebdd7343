package com.lannezo.appetito.ui

import android.webkit.WebView
import android.widget.EditText
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.checkout.CheckOutFragment
import com.lannezo.appetito.ui.checkout.ChooseAddressFragment
import com.lannezo.appetito.ui.checkout.PaymentFragment
import com.lannezo.appetito.ui.checkout.TrackOrderFragment
import com.lannezo.appetito.ui.checkout.TrackOrderGroupFragment
import com.lannezo.appetito.ui.group.GroupDetailsFragment
import com.lannezo.appetito.ui.group.JoinGroupFragment
import com.lannezo.appetito.ui.myorder.MyOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checkout from the cart, placing the order, paying online and the order-placed screens. On a tall screen: the layouts are plain stacks without
 * scrolling, and the rows further down must be laid out to be tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp")
class CheckoutTest {

    private fun AppDriver.user(phone: String): StubState.User = backend.state().userByPhone("+999$phone")

    /** Two bags of red apples (5.98, over the area's minimum) in the signed-in person's cart on the stand-in. */
    private fun AppDriver.fillCart(phone: String) {
        val st = backend.state()
        synchronized(st) {
            st.sessionOfUser(user(phone).id).cart[101] = StubState.CartLine().apply { id = 101; productId = 101; quantity = 2 }
        }
    }

    /** Signs in, fills the cart, proceeds from the cart and adds the first address, landing on checkout. */
    private fun checkout(phone: String, beforeLaunch: AppDriver.() -> Unit = {}, beforeProceed: AppDriver.() -> Unit = {}): AppDriver {
        val d = AppDriver().device().apply(beforeLaunch).launch().signIn(phone)
        d.fillCart(phone)
        d.beforeProceed()
        d.tap("navigation_cart").waitForText("Red apples 1 kg")
        d.tap("ll_total")
        d.waitForFragment(ChooseAddressFragment::class.java)
        d.type("et_address_name", "Home").type("et_street_name", "Quay street 5").type("et_building_number", "12")
        d.type("et_floor_number", "3").type("et_apart_number", "7")
        d.tap("bt_continue")
        d.waitForFragment(CheckOutFragment::class.java)
        d.waitForText("Quay street 5")
        return d
    }

    private fun AppDriver.lastOrder(phone: String): StubState.Order =
        backend.state().orders.values.last { it.userId == user(phone).id }

    /** Taps "place order", filling in the name when the sheet asks for it (a new person has none). */
    private fun AppDriver.placeOrder(): AppDriver {
        tap("bt_place_order")
        settle(1000)
        if (views().any { it.id == com.lannezo.appetito.R.id.et_full_name }) type("et_full_name", "Ada Lovelace").tap("bt_place_order")
        return this
    }

    /** Without a current address the cart leads to the address form, which saves one at the saved location; then straight to checkout. */
    @Test
    fun proceedingFromTheCartAddsTheFirstAddressThenGoesStraightToCheckout() {
        val phone = "100003101"
        val d = AppDriver().device().launch().signIn(phone)
        d.fillCart(phone)
        d.tap("navigation_cart").waitForText("Red apples 1 kg")
        d.tap("ll_total")
        d.waitForFragment(ChooseAddressFragment::class.java)
        d.tap("bt_continue")
        assertEquals("This field is required.", d.find("et_address_name", EditText::class.java).error?.toString())
        d.type("et_address_name", "Home").type("et_street_name", "Quay street 5").type("et_building_number", "12")
        d.tap("card_house")
        d.tap("bt_continue")
        d.waitForFragment(CheckOutFragment::class.java)
        d.waitForText("Quay street 5")
        // the address carries the device's saved location (the Huawei branch shows no map)
        val address = d.user(phone).addresses.values.single()
        assertEquals(40.0, address.latitude, 1e-9)
        assertEquals(-30.0, address.longitude, 1e-9)
        assertEquals(2, address.type)

        d.back()
        d.waitForText("Red apples 1 kg")
        val before = d.backend.state().requestLog.size
        d.tap("ll_total")
        d.waitForFragment(CheckOutFragment::class.java)
        d.waitForText("Quay street 5")
        val log = d.backend.state().requestLog.drop(before)
        assertTrue(log.toString(), "POST customer/orders/checkout" in log && "POST customer/addresses" !in log)
    }

    /** A person without a name completes it in the sheet, kept on the device; the instant cash order is placed and the group screen follows. */
    @Test
    fun placingAnOrderAsksForTheNameFirstThenShowsTheGroupScreen() {
        val phone = "100003102"
        val d = checkout(phone)
        d.waitForText("Delivered in about 30 minutes")
        d.tap("bt_place_order")
        d.tap("bt_place_order")  // the sheet's button, with the name empty
        assertEquals("This field is required.", d.find("et_full_name", EditText::class.java).error?.toString())
        assertTrue(d.backend.state().orders.values.none { it.userId == d.user(phone).id })
        d.type("et_full_name", "Ada Lovelace").tap("bt_place_order")
        d.waitForFragment(TrackOrderGroupFragment::class.java)
        d.waitForText("Share your group code with friends.")
        val order = d.lastOrder(phone)
        assertEquals("Ada Lovelace", d.user(phone).name)
        assertEquals(d.user(phone).addresses.values.single().id, order.address.id)
        assertEquals(1, order.paymentMethodId)
        assertEquals(1, order.deliveryMethod)
        assertEquals("placed", order.status)
        // the name is kept on the device: the account shows it
        d.tap("bt_track").waitForFragment(MyOrderFragment::class.java)
        d.tap("navigation_account").waitForText("Ada Lovelace")
    }

    /** Promo applied, refused and cleared, a later slot, another address, the wallet and another payment method all reach the order. */
    @Test
    fun checkoutChoicesReachTheOrder() {
        val phone = "100003103"
        val d = checkout(phone) {
            val u = user(phone)
            synchronized(backend.state()) {
                u.wallet = 2.0
                u.addresses[96031] = StubState.Address().apply {
                    id = 96031; areaId = 1; name = "Office"; address = "Dock road 1"; latitude = 40.001; longitude = -30.001
                }
            }
        }
        // the only usable promo may have been applied at once: a person clears it before typing one
        d.settle(1000)
        if (d.views().any { it.id == com.lannezo.appetito.R.id.iv_clear }) d.tap("iv_clear")
        check(d.settle { d.views().any { it.id == com.lannezo.appetito.R.id.et_promo } })
        d.tap("tv_apply_promo")
        assertEquals("This field is required.", d.find("et_promo", EditText::class.java).error?.toString())
        d.type("et_promo", "BOGUS").tap("tv_apply_promo")
        d.waitForText("The promo code is invalid.")
        d.tap("OK")
        d.type("et_promo", "welcome10").tap("tv_apply_promo")
        d.waitForText("welcome10")
        d.tap("iv_clear")
        check(d.settle { d.find("et_promo").isShown })
        d.type("et_promo", "WELCOME10").tap("tv_apply_promo")
        d.waitForText("WELCOME10")

        d.tap("lin_schedule_delivery")
        d.tap("Tomorrow").tap("09:00 - 11:00")
        d.waitForText("Tomorrow ( 09:00 - 11:00 )")

        d.tap("tv_change_address")
        d.tap("Office")
        d.waitForText("Dock road 1")

        d.tap("sw_wallet")
        d.tap("Card on delivery")
        d.settle(1000)
        d.placeOrder()
        d.waitForFragment(TrackOrderGroupFragment::class.java)

        val order = d.lastOrder(phone)
        assertEquals("WELCOME10", order.promo)
        assertEquals(2, order.deliveryMethod)
        assertEquals("Tomorrow, 09:00 - 11:00", order.scheduleLabel)
        assertEquals(96031, order.address.id)
        assertEquals(2.0, order.walletUsed, 1e-9)
        assertEquals(3, order.paymentMethodId)
    }

    /** A group code is checked at checkout and the order joins that group, which then shows. */
    @Test
    fun checkoutJoinsAGroupByItsCode() {
        val phone = "100003104"
        val d = checkout(phone) {
            val st = backend.state()
            synchronized(st) {
                st.groups[96041] = StubState.Group().apply {
                    id = 96041; ownerId = 1; goal = 3; code = "JOINME"; createdAt = st.now(); expiresAt = st.now() + 86_400_000L
                }
            }
        }
        d.type("et_code", "NOPE").tap("tv_join")
        d.waitForText("The group code is invalid or has expired.")
        d.tap("OK")
        d.type("et_code", "JOINME").tap("tv_join")
        check(d.settle { d.find("tv_code").isShown })
        assertEquals("JOINME", d.find("tv_code", android.widget.TextView::class.java).text.toString())
        d.placeOrder()
        d.waitForFragment(GroupDetailsFragment::class.java)
        assertEquals(96041, d.lastOrder(phone).groupId)
    }

    /**
     * A returning customer (an order placed before, a saved address) opening checkout for a small cart is offered
     * no promo the cart doesn't meet (FRESH5 is for 30.00 and more), so none is applied.
     */
    @Test
    fun aReturningCustomerIsOfferedOnlyPromosTheCartMeets() {
        val phone = "100003109"
        val d = AppDriver().device()
        val st = d.backend.state()
        synchronized(st) {
            val u = StubState.User().apply { id = 97_309; this.phone = "+999$phone"; name = "Sam"; createdAt = st.now(); referralCode = "R97309" }
            val home = StubState.Address().apply { id = 97_310; areaId = 1; name = "Home"; address = "1 Quay Street"; latitude = 40.0; longitude = -30.0 }
            u.addresses[home.id] = home
            st.users[u.id] = u
            st.orders[97_311] = StubState.Order().apply {
                id = 97_311; userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1; uniqueId = "S097311"
                status = "delivered"; ratingSkipped = true; address = home; createdAt = st.now() - 86_400_000
                items += StubState.OrderItem().apply { productId = 101; quantity = 1; name = "Red apples 1 kg"; price = 3.5 }
                subTotal = 3.5; total = 3.5
            }
        }
        d.launch().signIn(phone)
        d.fillCart(phone)
        d.tap("navigation_cart").waitForText("Red apples 1 kg")
        d.tap("ll_total")
        d.waitForFragment(CheckOutFragment::class.java)
        d.settle(2000)
        assertFalse(d.texts().toString(), d.texts().any { it == "#FRESH5" || it.contains("more to use this promo code") })
    }

    /** The gateway declines, the failure dialog retries the payment; declined again it says so, paid it leads on. */
    @Test
    fun aFailedOnlinePaymentIsRetried() {
        val phone = "100003105"
        val d = checkout(phone)
        d.tap("Card online")
        d.tap("Credit card").tap("bt_save")
        d.settle(1000)
        d.placeOrder()
        val payment = d.waitForFragment(PaymentFragment::class.java)
        val order = d.lastOrder(phone)
        assertEquals("awaiting_payment", order.status)
        assertEquals(21, order.paymentMethodId)

        // the gateway page (the stand-in answers unpaid) sends the web view on to the return URL, unpaid
        val web = payment.requireView().findViewById<WebView>(com.lannezo.appetito.R.id.payment_web_view)
        val payUrl = org.robolectric.Shadows.shadowOf(web).lastLoadedUrl
        assertEquals(d.backend.baseUrl() + "gateway/pay/" + order.merchantReference, payUrl)
        d.waitForText("The payment was not completed.")
        d.tap("Try again")
        d.waitForText("The payment was declined. Please try another card.")
        d.tap("OK")

        // the page once more, still unpaid; the billing stand-in never pays: the test marks the order paid, as a
        // gateway that took the card would, and the retry goes through
        web.loadUrl(payUrl)
        d.waitForText("The payment was not completed.")
        synchronized(d.backend.state()) { order.paid = true }
        d.tap("Try again")
        d.waitForFragment(TrackOrderGroupFragment::class.java)
    }

    /** Where the email is required, the sheet's email is verified by its code, then one order is placed; back on checkout, none more. */
    @Test
    fun anEmailVerifiedAtCheckoutPlacesOneOrder() {
        val phone = "100003110"
        val d = checkout(phone, beforeLaunch = { backend.state().setConfig("email_forced", true) })
        d.tap("Card online")
        d.tap("Credit card").tap("bt_save")
        d.settle(1000)
        d.tap("bt_place_order")
        d.type("et_full_name", "Ada Lovelace").type("et_email", "ada@example.com").tap("bt_place_order")
        d.waitForFragment(com.lannezo.appetito.ui.verification.EmailVerificationFragment::class.java)
        d.type("et_code", d.backend.state().lastSmsCode("ada@example.com")!!).tap("bt_verify")
        d.waitForFragment(PaymentFragment::class.java)
        d.waitForText("The payment was not completed.").tap("Cancel")
        val before = d.backend.state().requestLog.size
        d.back()
        d.waitForFragment(CheckOutFragment::class.java)
        d.settle(2000)
        assertEquals(1, d.backend.state().orders.values.count { it.userId == d.user(phone).id })
        val log = d.backend.state().requestLog.drop(before)
        assertTrue(log.toString(), "POST customer/orders" !in log)
        assertEquals("ada@example.com", d.user(phone).email)
    }

    /** The group screen shows the rules and starts a group with the order. */
    @Test
    fun theGroupScreenShowsTheRulesAndStartsAGroup() {
        val phone = "100003106"
        val d = checkout(phone)
        d.placeOrder()
        d.waitForFragment(TrackOrderGroupFragment::class.java)
        d.tap("How it works")
        d.waitForText("Any order can start a group within 24 hours.")
        d.tap("iv_close")
        d.tap("ll_create_group")
        d.waitForFragment(GroupDetailsFragment::class.java)
        val group = d.backend.state().groups.values.single { it.ownerId == d.user(phone).id }
        assertEquals(group.id, d.lastOrder(phone).groupId)
    }

    /** "join a group" takes the order to the join screen, where a code joins it to that group. */
    @Test
    fun theGroupScreenJoinsTheOrderToAGroup() {
        val phone = "100003108"
        val d = checkout(phone) {
            val st = backend.state()
            synchronized(st) {
                st.groups[96081] = StubState.Group().apply {
                    id = 96081; ownerId = 1; goal = 100; code = "FRIENDS"; createdAt = st.now(); expiresAt = st.now() + 86_400_000L
                }
            }
        }
        d.placeOrder()
        d.waitForFragment(TrackOrderGroupFragment::class.java)
        d.tap("ll_join_group")
        d.waitForFragment(JoinGroupFragment::class.java)
        d.type("et_code", "FRIENDS").tap("bt_verify")
        d.waitForFragment(GroupDetailsFragment::class.java)
        assertEquals(96081, d.lastOrder(phone).groupId)
    }

    /** Without group cashback the plain order-placed screen shows; "track" opens my orders through the account tab. */
    @Test
    fun theOrderPlacedScreenLeadsToMyOrders() {
        val phone = "100003107"
        val st = AppDriver().backend.state()
        st.setConfig("group_cashback", false)
        try {
            val d = checkout(phone)
            d.placeOrder()
            d.waitForFragment(TrackOrderFragment::class.java)
            d.back() // the screen keeps the Back key: the checkout below is done
            assertTrue(d.topFragment() is TrackOrderFragment)
            d.tap("bt_track")
            d.waitForFragment(MyOrderFragment::class.java)
            d.waitForText("#" + d.lastOrder(phone).uniqueId)
        } finally {
            st.setConfig("group_cashback", true)
        }
    }
}
