package com.lannezo.appetito.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.freshchat.consumer.sdk.Freshchat
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.group.GroupDetailsFragment
import com.lannezo.appetito.ui.myorder.CancelOrderFragment
import com.lannezo.appetito.ui.myorder.MyOrderFragment
import com.lannezo.appetito.ui.myorder.OrderDetailsFragment
import com.lannezo.appetito.ui.rate.RatingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My orders and what a person does with an order. On a tall screen: the layouts are plain stacks without
 * scrolling, and the rows further down must be laid out to be tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp")
class OrdersTest {

    private fun AppDriver.user(phone: String): StubState.User = backend.state().userByPhone("+999$phone")

    /**
     * An order of two bags of apples, paid in cash, that the stand-in holds for [phone]'s person: [status], placed
     * [minutesAgo] minutes ago.
     */
    private fun AppDriver.order(phone: String, status: String, minutesAgo: Long = 1): StubState.Order {
        val st = backend.state()
        synchronized(st) {
            val u = user(phone)
            val home = u.addresses.values.firstOrNull() ?: StubState.Address().apply {
                id = nextId++; areaId = 1; name = "Home"; address = "Quay street 5"; latitude = 40.0; longitude = -30.0
                u.addresses[id] = this
                u.currentAddressId = id
            }
            val o = StubState.Order().apply {
                id = nextId++; userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1
                uniqueId = "S%06d".format(id); this.status = status; address = home
                createdAt = st.now() - minutesAgo * 60_000; flowStart = st.now()
                scheduleLabel = "Delivered in about 30 minutes"
                items += StubState.OrderItem().apply { productId = 101; quantity = 2; name = "Red apples 1 kg"; price = 3.5; discountPrice = 2.99 }
                subTotal = 5.98; deliveryFee = 1.5; total = 7.48
            }
            st.orders[o.id] = o
            return o
        }
    }

    /** Signs in and opens Account → my orders. */
    private fun myOrders(phone: String, seed: AppDriver.() -> Unit): AppDriver {
        val d = AppDriver().device().launch().signIn(phone)
        d.seed()
        d.tap("navigation_account")
        d.tap("tv_orders")
        d.waitForFragment(MyOrderFragment::class.java)
        return d
    }

    /** The list row (a child of the RecyclerView) that shows the order [o]. */
    private fun AppDriver.row(o: StubState.Order): View {
        check(settle { texts().contains("#" + o.uniqueId) }) { "#${o.uniqueId} not listed: ${texts()}" }
        var v: View = views().filterIsInstance<TextView>().first { it.text.toString() == "#" + o.uniqueId }
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the control [idName] on the row of [o], the only order listed. */
    private fun AppDriver.tapIn(o: StubState.Order, idName: String): AppDriver {
        row(o)
        return tap(idName)
    }

    private fun AppDriver.details(o: StubState.Order): OrderDetailsFragment {
        row(o)
        tap("#" + o.uniqueId)
        val f = waitForFragment(OrderDetailsFragment::class.java)
        waitForText("#" + o.uniqueId)
        return f
    }

    /** The first page shows ten orders, the newest first; scrolling to its end loads the rest. */
    @Test
    fun myOrdersArePaged() {
        val phone = "100003501"
        lateinit var orders: List<StubState.Order>
        var before = 0
        val d = myOrders(phone) {
            orders = (1..12).map { order(phone, "delivered", minutesAgo = 100L - it) }
            before = backend.state().requestLog.size
        }
        d.row(orders.last())
        val rv = d.find("rv_orders", RecyclerView::class.java)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        check(d.settle { rv.adapter!!.itemCount == 12 }) { "${rv.adapter!!.itemCount} orders listed" }
        assertEquals(2, d.backend.state().requestLog.drop(before).count { it == "GET customer/orders" })
        rv.scrollToPosition(11)
        d.settle(500)
        d.row(orders.first())
    }

    /** Re-ordering a delivered order puts its items back in the cart and says so. */
    @Test
    fun aPastOrderIsReordered() {
        val phone = "100003502"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "delivered") }
        d.tapIn(o, "ll_re_order")
        d.waitForText("1 item was added to your cart.")
        val cart = d.backend.state().sessionOfUser(d.user(phone).id).cart
        assertEquals(2, cart[101]!!.quantity)
    }

    /** An order that can start a group offers the sheet; creating the group opens it. */
    @Test
    fun anOrderStartsAGroupFromTheSheet() {
        val phone = "100003503"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "placed") }
        d.tapIn(o, "ll_join_group")
        d.tap("ll_create_group")
        d.waitForFragment(GroupDetailsFragment::class.java)
        assertEquals(d.backend.state().groups.values.single { it.ownerId == d.user(phone).id }.id, o.groupId)
    }

    /** A star must be chosen; the rating with its answer and comment reaches the stand-in and the row. */
    @Test
    fun aDeliveredOrderIsRated() {
        val phone = "100003504"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "delivered") }
        d.tapIn(o, "ll_add_rate")
        check(d.settle { d.dialogFragment() is RatingFragment }) { "no rating sheet: ${d.texts()}" }
        val posts = { d.backend.state().requestLog.count { it == "POST customer/orders/${o.id}/rate" } }
        d.tap("bt_add_rating")
        assertEquals(0, posts())
        val stars = d.find("rv_star", RecyclerView::class.java)
        d.tap(stars.findViewHolderForAdapterPosition(4)!!.itemView, "the fifth star")
        d.waitForText("Excellent")
        d.tap("Fast delivery")
        d.tap(stars.findViewHolderForAdapterPosition(3)!!.itemView, "the fourth star")
        d.waitForText("Good")
        d.tap("Fresh products")
        d.type("et_comment", "Crisp apples")
        d.tap("bt_add_rating")
        d.waitForText("Thanks for your rating!")
        assertEquals(1, posts())
        assertEquals(4, o.rateStar)
        assertEquals(listOf(8), o.rateAnswers)
        assertEquals("Crisp apples", o.rateComment)
        assertFalse(d.row(o).findViewById<View>(R.id.ll_add_rate).isShown)
    }

    /** Opening the app with a delivered order unrated, home shows the rating sheet; closing it skips the rating. */
    @Test
    fun closingTheRatingSheetOnHomeSkipsIt() {
        val phone = "100003505"
        val d = AppDriver().device().launch().signIn(phone)
        val o = d.order(phone, "delivered")
        d.launch()
        check(d.settle(8000) { d.dialogFragment() is RatingFragment }) { "no rating sheet: ${d.texts()}" }
        d.tap("iv_close")
        check(d.settle { o.ratingSkipped }) { d.backend.state().requestLog.takeLast(5).toString() }
        assertEquals(null, o.rateStar)
    }

    /** The status steps, notes (not empty), a new delivery slot (Save only once picked) and another payment method. */
    @Test
    fun anOpenOrderIsChanged() {
        val phone = "100003506"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "placed") }
        d.details(o)
        d.waitForText("Placed")

        d.tap("iv_order_menu")
        d.waitForText("Preparing")
        d.tap("iv_close")

        d.tap("tv_change_notes")
        d.type("et_notes", "").tap("bt_add_notes")
        assertEquals("This field is required.", d.find("et_notes", EditText::class.java).error?.toString())
        d.type("et_notes", "Ring twice").tap("bt_add_notes")
        d.waitForText("Your order was updated.")
        d.tap("OK")
        d.waitForText("Ring twice")
        assertEquals("Ring twice", o.notes)

        d.tap("tv_reschedule")
        val save = d.find("bt_save", MaterialButton::class.java)
        assertFalse(save.isEnabled)
        d.tap("Tomorrow").tap("09:00 - 11:00")
        assertTrue(save.isEnabled)
        d.tap("bt_save")
        d.waitForText("Your order was updated.")
        d.tap("OK")
        assertEquals("Tomorrow, 09:00 - 11:00", o.scheduleLabel)
        d.waitForText("Tomorrow, 09:00 - 11:00")

        d.tap("tv_change_payment")
        d.tap("Card on delivery").tap("bt_save")
        d.waitForText("Your order was updated.")
        d.tap("OK")
        assertEquals(3, o.paymentMethodId)
        d.waitForText("Card on delivery")

        d.tap("tv_change_payment")
        d.tap("Cash on delivery").tap("bt_save")
        d.waitForText("Your order was updated.")
        d.tap("OK")
        assertEquals(1, o.paymentMethodId)
    }

    /** Chat about the order sends its number once, then opens the conversations. */
    @Test
    fun chatAboutAnOrderSendsItsNumberOnce() {
        val phone = "100003507"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "placed") }
        d.details(o)
        val sent = Freshchat.sentMessages.size
        val shown = Freshchat.shownConversations.size
        d.tap("iv_chat")
        d.tap("iv_chat")
        assertEquals(listOf("Order # " + o.uniqueId), Freshchat.sentMessages.drop(sent).map { it.message })
        assertEquals(shown + 2, Freshchat.shownConversations.size)
    }

    /** Cancelling asks for a reason first; the cancelled order shows on the details screen. */
    @Test
    fun anOrderIsCancelledWithAReason() {
        val phone = "100003508"
        lateinit var o: StubState.Order
        val d = myOrders(phone) { o = order(phone, "placed") }
        d.details(o)
        d.tap("ll_cancel_order")
        d.tap("card_cancel")
        d.waitForFragment(CancelOrderFragment::class.java)
        d.waitForText("I ordered by mistake")
        d.tap("bt_cancel_order")
        assertFalse(d.backend.state().requestLog.contains("DELETE customer/orders/${o.id}"))
        d.tap("The delivery time is too late")
        d.type("et_others", "Need it sooner")
        d.tap("bt_cancel_order")
        d.waitForFragment(OrderDetailsFragment::class.java)
        d.waitForText("Cancelled")
        assertEquals("cancelled", o.status)
        assertEquals("The delivery time is too late: Need it sooner", o.cancelReason)
        // the status steps are the cancelled order's: the four of the flow and "Cancelled", once each
        d.tap("iv_order_menu")
        assertEquals(5, d.find("rv_order_steps", RecyclerView::class.java).adapter!!.itemCount)
    }

    private companion object {
        /** Ids of the orders and addresses put on the stand-in, clear of the ones it gives out. */
        var nextId = 95_000
    }
}
