package com.lannezo.appetito.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.group.GroupDetailsFragment
import com.lannezo.appetito.ui.group.GroupsFragment
import com.lannezo.appetito.ui.group.JoinGroupFragment
import com.lannezo.appetito.ui.group.RulesFragment
import com.lannezo.appetito.ui.myorder.MyOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupsTest {

    private val hour = 3_600_000L

    private fun AppDriver.user(phone: String): StubState.User = backend.state().userByPhone("+999$phone")

    /** A placed order of [u]'s as the stand-in keeps one; [id] also names its address. */
    private fun AppDriver.order(u: StubState.User, id: Int, total: Double = 40.0): StubState.Order {
        val st = backend.state()
        synchronized(st) {
            val o = StubState.Order().apply {
                this.id = id; uniqueId = "A%06d".format(id); userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1
                status = "placed"; createdAt = st.now(); flowStart = st.now(); subTotal = total; this.total = total
                address = StubState.Address().apply {
                    this.id = id; areaId = 1; name = "Home"; address = "1 Quay St"; building = "1"; latitude = 40.0; longitude = -30.0
                }
                items += StubState.OrderItem().apply { productId = 101; quantity = 1; name = "Red apples 1 kg"; price = total }
            }
            st.orders[id] = o
            return o
        }
    }

    /** A group with [code] whose members are the owners of [orders], ending in [hours]. */
    private fun AppDriver.group(id: Int, code: String, hours: Long, vararg orders: StubState.Order): StubState.Group {
        val st = backend.state()
        synchronized(st) {
            val g = StubState.Group().apply {
                this.id = id; this.code = code; goal = 100; ownerId = orders[0].userId
                createdAt = st.now() - hour; expiresAt = st.now() + hours * hour
                for (o in orders) {
                    members += StubState.Member().apply { userId = o.userId; orderId = o.id; joinedAt = createdAt }
                    o.groupId = id
                }
            }
            st.groups[id] = g
            return g
        }
    }

    /** Another person, known to the stand-in only. */
    private fun AppDriver.stranger(id: Int): StubState.User {
        val st = backend.state()
        synchronized(st) {
            return StubState.User().apply { this.id = id; phone = "+999$id"; name = "Friend $id"; referralCode = "F$id"; createdAt = st.now() }
                .also { st.users[id] = it }
        }
    }

    /** The texts of each row of the list [id], scrolled to one by one as a person would. */
    private fun AppDriver.rows(id: String): List<List<String>> {
        val list = find(id, RecyclerView::class.java)
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            settle(200)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            (0 until row.childCount).flatMap { c -> texts(row.getChildAt(c)) }
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Which seeded group a row shows, by the remaining-time text the stand-in gives each. */
    private fun List<String>.groupCode(): String = when {
        any { it.startsWith("60.00 more to go, 9 ") } -> "SOONER"
        any { it.startsWith("20.00 more to go, 39 ") } -> "CLOSER"
        any { it == "Ended" } -> "GONEGR"
        else -> toString()
    }

    private fun AppDriver.groups(): AppDriver {
        tap("navigation_account")
        waitForFragment(AccountFragment::class.java)
        tap("ll_group")
        waitForFragment(GroupsFragment::class.java)
        return this
    }

    /** The active groups sorted by expiry, re-sorted by closeness to the goal; the expired tab shows ended groups. */
    @Test
    fun groupsListSortsAndSwitchesTabs() {
        val d = AppDriver().device().launch().signIn("100004201")
        val u = d.user("100004201")
        val friend = d.stranger(994201)
        d.group(704210, "SOONER", 10, d.order(u, 704201))
        d.group(704211, "CLOSER", 40, d.order(u, 704202), d.order(friend, 704203))
        d.group(704212, "GONEGR", -5, d.order(u, 704204))
        d.groups()
        d.waitForText("60.00 more to go, 9 hours left")
        assertEquals(listOf("SOONER", "CLOSER"), d.rows("rv_active_groups").map { it.groupCode() })
        d.tap("lin_sort")
        d.tap("tv_closest")
        d.waitForText("Closest to goal")
        d.settle(3000) { d.rows("rv_active_groups").map { it.groupCode() } == listOf("CLOSER", "SOONER") }
        assertEquals(listOf("CLOSER", "SOONER"), d.rows("rv_active_groups").map { it.groupCode() })
        d.tap("Expired")
        d.waitForText("Ended")
        assertEquals(listOf("GONEGR"), d.rows("rv_expire_groups").map { it.groupCode() })
        assertFalse(d.views().any { it.id == R.id.rv_active_groups })
    }

    /** A group's details show its progress to the goal and its code, which copies and shares; the terms and the rules are a tap away. */
    @Test
    fun groupDetailsCopyAndShareTheCode() {
        val d = AppDriver().device().launch().signIn("100004202")
        d.group(704220, "COPYME", 20, d.order(d.user("100004202"), 704221))
        d.groups()
        d.waitForText("60.00 more to go")
        d.tap("60.00 more to go")
        d.waitForFragment(GroupDetailsFragment::class.java)
        d.waitForText("COPYME").waitForText("1 member joined")
        // the goal is an amount that the members' orders reach together
        d.waitForText("40.0 / 100 EXD").waitForText("60.00 more in orders to reach the goal")
        val bar = d.find("lin_progress", ProgressBar::class.java)
        assertEquals(100 to 40, bar.max to bar.progress)
        d.tap("iv_copy")
        d.waitForText("Code copied")
        val clip = d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("COPYME", clip.primaryClip!!.getItemAt(0).text.toString())
        d.tap("iv_share")
        val shared = d.sentOut.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join my grocery group with code COPYME and we all get cashback.", shared.getStringExtra(Intent.EXTRA_TEXT))
        d.tap("tv_terms")
        d.waitForText("Cancelled orders leave the group.")
        d.tap("iv_close")
        d.tap("tv_work")
        d.waitForFragment(RulesFragment::class.java)
        d.waitForText("Start a group").waitForText("Invite friends")
    }

    /**
     * With no group yet, "join group" lists the orders that can start one; the order's sheet creates a group
     * with it; back from the new group's details, the account screen jumps to the orders.
     */
    @Test
    fun groupCreatedFromAnOrder() {
        val d = AppDriver().device().launch().signIn("100004203")
        val order = d.order(d.user("100004203"), 704231)
        d.groups()
        d.tap("tv_join_group")
        d.waitForFragment(MyOrderFragment::class.java)
        d.waitForText("A704231")
        d.tap("ll_join_group")
        d.tap("ll_create_group")
        d.waitForFragment(GroupDetailsFragment::class.java)
        val group = d.backend.state().groups.values.single { g -> g.members.any { it.orderId == order.id } }
        d.waitForText(group.code)
        d.tap("iv_back")
        d.waitForFragment(MyOrderFragment::class.java)
    }

    /** The orders that can join a group stay the only ones listed on the next page. */
    @Test
    fun joinGroupOrdersStayFilteredOnTheNextPage() {
        val d = AppDriver().device().launch().signIn("100004205")
        val u = d.user("100004205")
        (1..3).forEach { d.order(u, 704250 + it) }
        (4..5).forEach { d.order(u, 704250 + it).status = "cancelled" }
        d.backend.state().setSetting("per_page", 2)
        try {
            d.groups()
            d.tap("tv_join_group")
            d.waitForFragment(MyOrderFragment::class.java)
            d.waitForText("A704251")
            val list = d.find("rv_orders", RecyclerView::class.java)
            d.settle(3000) { list.adapter!!.itemCount > 2 }
            d.settle(500)
            assertEquals(3, list.adapter!!.itemCount)
        } finally {
            d.backend.state().setSetting("per_page", 10)
        }
    }

    /**
     * Joining with an order: the join screen shows the rules, asks for the code when none is typed, and with a
     * friend's code puts the order in the friend's group.
     */
    @Test
    fun orderJoinsAFriendsGroupByCode() {
        val d = AppDriver().device().launch().signIn("100004204")
        val order = d.order(d.user("100004204"), 704241)
        val group = d.group(704240, "JOINUS", 20, d.order(d.stranger(994204), 704242))
        d.groups()
        d.tap("tv_join_group")
        d.waitForFragment(MyOrderFragment::class.java)
        d.waitForText("A704241")
        d.tap("ll_join_group")
        d.tap("ll_join_group")
        d.waitForFragment(JoinGroupFragment::class.java)
        d.waitForText("Any order can start a group within 24 hours.")
        d.tap("iv_close")
        d.tap("bt_verify")
        d.waitForText("Please enter the group code.")
        d.tap("OK")
        d.type("et_code", "JOINUS")
        d.tap("bt_verify")
        d.waitForFragment(GroupDetailsFragment::class.java)
        d.waitForText("2 members joined")
        assertTrue(group.members.any { it.orderId == order.id })
    }
}
