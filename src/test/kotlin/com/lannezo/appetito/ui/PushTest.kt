package com.lannezo.appetito.ui

import android.app.NotificationManager
import android.os.Bundle
import androidx.navigation.Navigation
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.util.FireBaseService
import com.lannezo.appetito.util.MyPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Push tokens reach the backend; a tapped notification opens the screen its type names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val nm get() = AppDriver().app.getSystemService(NotificationManager::class.java)

    /** Hands [data] to the push service as its SDK would, lets the app take it, then taps the notification posted. */
    private fun AppDriver.pushAndTap(data: Map<String, String>, hms: Boolean = false,
        hmsNotification: com.huawei.hms.push.RemoteMessage.Notification? = com.huawei.hms.push.RemoteMessage.Notification("Title", "Body")): AppDriver {
        val before = shadowOf(nm).allNotifications.toSet()
        if (hms) Robolectric.buildService(MyPushService::class.java).create().get()
            .onMessageReceived(com.huawei.hms.push.RemoteMessage(data, hmsNotification))
        else Robolectric.buildService(FireBaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            data.forEach { (k, v) -> putString(k, v) }
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Title"); putString("gcm.n.body", "Body")
        }))
        settle(3000)
        shadowOf(nm).allNotifications.first { it !in before && it.contentIntent != null }.contentIntent.send()
        return this
    }

    /** The main screen's current destination, once MainActivity is on top. */
    private fun AppDriver.destination(): Int? = (activity as? MainActivity)?.let {
        Navigation.findNavController(it, R.id.nav_host_fragment_activity_main).currentDestination?.id
    }

    private fun AppDriver.opens(type: String, itemId: String, dest: Int): AppDriver {
        pushAndTap(mapOf("item_type" to type, "item_id" to itemId, "item_name_en" to "Name $type", "notification_id" to "7$type"))
        val ok = settle(12000) { destination() == dest }
        check(ok) {
            "type $type: expected ${app.resources.getResourceEntryName(dest)}, on ${destination()?.let { app.resources.getResourceEntryName(it) }}: ${texts()}; requests ${backend.state().requestLog.takeLast(12)}"
        }
        return this
    }

    /**
     * What [phone]'s person has at the stand-in (ids from [base]): a current home address, a delivered order not yet
     * rated (its rating prompt skipped) and a cashback group with that order.
     */
    private fun AppDriver.seed(phone: String, base: Int): StubState.Order {
        val st = backend.state()
        synchronized(st) {
            val u = st.userByPhone("+999$phone")
            val home = StubState.Address().apply {
                id = base; areaId = 1; name = "Home"; address = "Quay street 5"; latitude = 40.0; longitude = -30.0
            }
            u.addresses[home.id] = home
            u.currentAddressId = home.id
            val o = StubState.Order().apply {
                id = base + 1; userId = u.id; areaId = 1; paymentMethodId = 1; deliveryMethod = 1
                uniqueId = "S%06d".format(id); status = "delivered"; address = home; ratingSkipped = true
                createdAt = st.now() - 60_000; flowStart = st.now()
                items += StubState.OrderItem().apply { productId = 101; quantity = 2; name = "Red apples 1 kg"; price = 3.5 }
                subTotal = 7.0; total = 7.0
            }
            st.orders[o.id] = o
            st.groups[base + 2] = StubState.Group().apply {
                id = base + 2; code = "G${base + 2}"; goal = 3; ownerId = u.id; createdAt = st.now(); expiresAt = st.now() + 86_400_000
                members += StubState.Member().apply { userId = u.id; orderId = o.id; joinedAt = createdAt }
            }
            o.groupId = base + 2
            return o
        }
    }

    /** FCM delivers a product notification; its tap starts the app, which opens that product. */
    @Test
    fun productNotificationOpensTheProduct() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.opens("2", "101", R.id.productDetailsFragment)
        d.waitForText("Red apples 1 kg")
        assertTrue(d.backend.state().requestLog.contains("GET customer/products/101"))
    }

    /** Brand, category, sub-category and list notifications open the product list of that item. */
    @Test
    fun catalogueNotificationsOpenTheirList() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        for ((type, id, shows) in listOf(Triple("3", "1", "Bananas 1 kg"), Triple("4", "2", "Whole milk 1 L"),
                Triple("6", "12", "Tomatoes 1 kg"), Triple("7", "2", "Cheddar cheese 200 g"))) {
            d.opens(type, id, R.id.productFragment).waitForText(shows)
        }
    }

    /** Order, group, wallet, referral, orders, groups and rate notifications open their screens when logged in. */
    @Test
    fun accountNotificationsOpenTheirScreens() {
        val d = AppDriver().device().launch().signIn("100001401")
        val o = d.seed("100001401", 97_010)
        d.opens("5", "${o.id}", R.id.orderDetailsFragment).waitForText("#${o.uniqueId}")
        d.opens("8", "${o.groupId}", R.id.groupsDetailsFragment)
        d.opens("9", "0", R.id.logsFragment)
        d.opens("11", "0", R.id.referralFragment)
        d.opens("13", "0", R.id.myOrderFragment)
        d.opens("14", "0", R.id.groupsFragment)
        d.opens("17", "${o.id}", R.id.orderDetailsFragment).waitForText("#${o.uniqueId}")
    }

    /** Cart, butler (when enabled) and checkout (address, log-in and a filled cart) notifications. */
    @Test
    fun shoppingNotificationsOpenCartButlerAndCheckout() {
        val d = AppDriver().device().launch().signIn("100001402")
        d.seed("100001402", 97_020)
        val st = d.backend.state()
        synchronized(st) { st.sessionOfUser(st.userByPhone("+999100001402").id).cart[97_025] = StubState.CartLine().apply { id = 97_025; productId = 101; quantity = 2 } }
        d.opens("12", "0", R.id.navigation_cart)
        d.opens("16", "0", R.id.checkoutFragment)
        st.setConfig("is_butler_enabled", true)
        try {
            d.opens("15", "0", R.id.butlerFragment)
        } finally {
            st.setConfig("is_butler_enabled", false)
        }
    }

    /** Logged out, an account notification leaves the person on home; a cart-count push posts nothing. */
    @Test
    fun notificationsThatOpenNothing() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        val n = d.backend.state().requestLog.size
        d.opens("13", "0", R.id.navigation_home)
        d.settle(4000)
        assertEquals(R.id.navigation_home, d.destination())
        assertFalse(d.backend.state().requestLog.drop(n).contains("GET customer/orders"))
        val before = shadowOf(nm).allNotifications.size
        Robolectric.buildService(FireBaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("item_type", "10"); putString("cart_count", "3") }))
        assertEquals(before, shadowOf(nm).allNotifications.size)
    }

    /** On HMS: MyPushService's notification opens MainActivity directly at its target. */
    @Test
    fun hmsNotificationOpensItsTarget() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.pushAndTap(mapOf("item_type" to "12", "item_id" to "0"), hms = true)
        check(d.settle(12000) { d.destination() == R.id.navigation_cart }) { "not on the cart: ${d.texts()}" }
    }

    /** On HMS: a data-only message (no notification part) is shown as well and opens its target. */
    @Test
    fun hmsDataOnlyMessageOpensItsTarget() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.pushAndTap(mapOf("item_type" to "12", "item_id" to "0"), hms = true, hmsNotification = null)
        check(d.settle(12000) { d.destination() == R.id.navigation_cart }) { "not on the cart: ${d.texts()}" }
    }

    /** FCM's new token is registered for the signed-in person. */
    @Test
    fun fcmNewTokenIsRegistered() {
        val d = AppDriver().device().launch().signIn("100001301")
        Robolectric.buildService(FireBaseService::class.java).create().get().onNewToken("fcm-token-1301")
        val st = d.backend.state()
        check(d.settle { "fcm-token-1301" in st.sessionOfUser(st.userByPhone("+999100001301").id).pushTokens })
    }

    /** HMS's new token is registered for the signed-in person. */
    @Test
    fun hmsNewTokenIsRegistered() {
        val d = AppDriver().device().launch().signIn("100001302")
        Robolectric.buildService(MyPushService::class.java).create().get().onNewToken("hms-token-1302", Bundle())
        val st = d.backend.state()
        check(d.settle { "hms-token-1302" in st.sessionOfUser(st.userByPhone("+999100001302").id).pushTokens })
    }

    /**
     * A logged-in start registers the FCM token the device holds (put in Firebase's token cache: Google Play
     * services, which would issue it, can't run here).
     */
    @Test
    fun loggedInStartRegistersTheDevicesFcmToken() {
        val d = AppDriver().device().launch().signIn("100001303")
        val fm = FirebaseMessaging.getInstance()
        val store = ReflectionHelpers.getStaticField<Any>(FirebaseMessaging::class.java, "store")
        val version = ReflectionHelpers.callInstanceMethod<String>(ReflectionHelpers.getField<Any>(fm, "metadata"), "getAppVersionCode")
        ReflectionHelpers.callInstanceMethod<Any>(store, "saveToken", ClassParameter.from(String::class.java, ""),
            ClassParameter.from(String::class.java, "100000000000"), ClassParameter.from(String::class.java, "fcm-token-1303"),
            ClassParameter.from(String::class.java, version))
        d.launch()
        d.waitFor(MainActivity::class.java, 15000)
        val st = d.backend.state()
        check(d.settle(8000) { "fcm-token-1303" in st.sessionOfUser(st.userByPhone("+999100001303").id).pushTokens })
    }
}
